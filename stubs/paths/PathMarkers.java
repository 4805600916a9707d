package paths;

/**
 * Stand-in for kotlinx-serialization-json's JsonPath.Tombstone (a private object of an internal class
 * in the served library), the marker of a removed path entry that ComplexColor.toPathString skips.
 */
public final class PathMarkers {
    public static final Object tombstone = new Object();
}
