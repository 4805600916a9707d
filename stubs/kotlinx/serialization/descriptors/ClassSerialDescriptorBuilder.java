package kotlinx.serialization.descriptors;

import java.util.ArrayList;
import java.util.List;

/** Stand-in (RouteHandler's merged serialization callbacks only; the library is not on the classpath): a descriptor builder collecting element names and descriptors, and annotations. */
public final class ClassSerialDescriptorBuilder {
    public List annotations = new ArrayList();
    public final List<String> elementNames = new ArrayList<>();
    public final List<SerialDescriptor> elementDescriptors = new ArrayList<>();

    public static void a(ClassSerialDescriptorBuilder builder, String elementName, SerialDescriptor descriptor) {
        builder.elementNames.add(elementName);
        builder.elementDescriptors.add(descriptor);
    }
}
