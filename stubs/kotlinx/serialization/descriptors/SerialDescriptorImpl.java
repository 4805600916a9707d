package kotlinx.serialization.descriptors;

/** Stand-in (RouteHandler's merged serialization callbacks only; the library is not on the classpath): a built descriptor's element names and element descriptors. */
public final class SerialDescriptorImpl {
    public String[] elementNames;
    public SerialDescriptor[] elementDescriptors;
}
