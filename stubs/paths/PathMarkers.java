package paths;

/** Stand-in for a serialization library's marker of a removed path entry. */
public final class PathMarkers {
    public static final Object tombstone = new Object();
}
