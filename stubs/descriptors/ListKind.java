package descriptors;

/** Stand-in for a serialization library's "list" structure kind. */
public final class ListKind {
    public static final ListKind INSTANCE = new ListKind();
}
