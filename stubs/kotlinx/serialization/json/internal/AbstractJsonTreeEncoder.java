package kotlinx.serialization.json.internal;

import java.util.ArrayList;

import kotlinx.serialization.json.JsonElement;

/** Stand-in (RouteHandler's merged serialization callbacks only; the library is not on the classpath): a JSON tree encoder's open tags and the element it puts under a tag. */
public abstract class AbstractJsonTreeEncoder {
    public final ArrayList tagStack = new ArrayList();

    public abstract void putElement(String key, JsonElement element);
}
