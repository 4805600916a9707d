package proto.encoding;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for a protobuf encoder's map helpers: a one-entry HashMap and an unmodifiable copy of a map. */
final class HashUtils {
    static HashMap singletonHashMap(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    static Map unmodifiableCopy(HashMap map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
