package descriptors;

/** Stand-in for a serialization library's descriptor: its kind and the name of each element. */
public interface ElementDescriptor {
    Object getKind();

    String elementName(int index);
}
