package kotlinx.serialization;

import kotlin.collections.EmptyList;

/** Stand-in (RouteHandler's merged serialization callbacks only; the library is not on the classpath): the base class and annotations of a polymorphic serializer. */
public final class PolymorphicSerializer {
    public Object baseClass;
    public EmptyList _annotations = EmptyList.INSTANCE;
}
