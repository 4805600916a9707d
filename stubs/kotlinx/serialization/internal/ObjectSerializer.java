package kotlinx.serialization.internal;

import kotlin.collections.EmptyList;

/** Stand-in (RouteHandler's merged serialization callbacks only; the library is not on the classpath): an object serializer's annotations. */
public final class ObjectSerializer {
    public EmptyList _annotations = EmptyList.INSTANCE;
}
