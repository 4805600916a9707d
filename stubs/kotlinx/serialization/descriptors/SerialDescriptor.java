package kotlinx.serialization.descriptors;

import java.util.List;

/** Stand-in (RouteHandler's merged serialization callbacks only; the library is not on the classpath): a descriptor's serial name, annotations and element descriptors. */
public interface SerialDescriptor {
    String getSerialName();

    List getAnnotations();

    SerialDescriptor getElementDescriptor(int index);
}
