/*
 * Presents one slot of ArrayBackedMap as a Map.Entry by holding the map and the slot index rather
 * than copies. getKey and getValue read the map's arrays on each call, and setValue writes
 * straight into them. equals and hashCode follow the Map.Entry rules, so an instance equals any
 * other entry with the same key and value.
 */
package app.util.map;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class MapEntry implements Map.Entry, KMappedMarker {
    public final int index;
    public final ArrayBackedMap map;

    public MapEntry(ArrayBackedMap map, int index) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (Intrinsics.areEqual(entry.getKey(), getKey()) && Intrinsics.areEqual(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.map.keys[this.index];
    }

    @Override
    public final Object getValue() {
        // The map's values array can be null; this read asserts that it exists and throws
        // otherwise.
        Object[] values = this.map.values;
        Intrinsics.checkNotNull(values);
        return values[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        // A null key or value counts as 0; for example, key hash 6 and value hash 3 give 6 ^ 3 =
        // 5.
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        return (value != null ? value.hashCode() : 0) ^ hashCode;
    }

    @Override
    public final Object setValue(Object obj) {
        ArrayBackedMap map = this.map;
        map.checkIsMutable();
        Object[] values = map.values;
        // Allocated lazily at keys.length, so every key slot has a matching value slot.
        if (values == null) {
            values = new Object[map.keys.length];
            map.values = values;
        }
        int index = this.index;
        Object oldValue = values[index];
        values[index] = obj;
        return oldValue;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
