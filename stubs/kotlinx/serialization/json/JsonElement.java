package kotlinx.serialization.json;

/** Stand-in (RouteHandler's merged serialization callbacks only; the library is not on the classpath): a JSON tree node. */
public abstract class JsonElement {
}
