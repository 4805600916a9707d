package kotlinx.serialization.internal;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Stand-in (RouteHandler's merged serialization callbacks only; the library is not on the classpath): a generated descriptor's element names and element descriptors. */
public final class PluginGeneratedSerialDescriptor {
    public String[] names;
    public SerialDescriptor[] elementDescriptors;

    public SerialDescriptor getElementDescriptor(int index) {
        return elementDescriptors[index];
    }
}
