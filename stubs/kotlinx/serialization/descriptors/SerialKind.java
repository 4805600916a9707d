package kotlinx.serialization.descriptors;

/** Stand-in (RouteHandler's merged serialization callbacks only; the library is not on the classpath): the contextual serial kind. */
public class SerialKind {
    public static final class CONTEXTUAL extends SerialKind {
        public static final CONTEXTUAL INSTANCE = new CONTEXTUAL();
    }
}
