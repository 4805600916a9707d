package kotlinx.serialization.internal;

import java.util.Collections;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Stand-in (RouteHandler's merged serialization callbacks only; the library is not on the classpath): the descriptor of kotlin.String. */
public final class StringSerializer {
    public static final SerialDescriptor descriptor = new SerialDescriptor() {
        public String getSerialName() {
            return "kotlin.String";
        }

        public List getAnnotations() {
            return Collections.emptyList();
        }

        public SerialDescriptor getElementDescriptor(int index) {
            throw new IndexOutOfBoundsException();
        }
    };
}
