package kotlinx.serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Stand-in (RouteHandler's merged serialization callbacks only; the library is not on the classpath): a serializer's descriptor. */
public interface KSerializer {
    SerialDescriptor getDescriptor();
}
