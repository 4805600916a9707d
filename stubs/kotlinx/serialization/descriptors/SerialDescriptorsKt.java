package kotlinx.serialization.descriptors;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Stand-in (RouteHandler's merged serialization callbacks only; the library is not on the classpath): builds a descriptor with a name (the builder function is run on a fresh builder). */
public final class SerialDescriptorsKt {
    public static SerialDescriptor buildSerialDescriptor(final String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Function1 builderAction) {
        final ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder();
        builderAction.invoke(builder);
        return new SerialDescriptor() {
            public String getSerialName() {
                return serialName;
            }

            public List getAnnotations() {
                return builder.annotations;
            }

            public SerialDescriptor getElementDescriptor(int index) {
                return builder.elementDescriptors.get(index);
            }
        };
    }
}
