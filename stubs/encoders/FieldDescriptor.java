package encoders;

import java.util.Map;

/** Stand-in for an encoding library's field descriptor: a name and its properties (annotation class to value). */
public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
