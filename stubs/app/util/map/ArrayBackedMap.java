package app.util.map;

/**
 * Stand-in for the Kotlin standard library's MapBuilder (an internal class there) that the
 * iterators in this package walk: parallel key and value arrays, presence (a negative entry marks a
 * removed slot) and the used length.
 */
public final class ArrayBackedMap {
    public Object[] keys = new Object[8];
    public Object[] values;
    public int[] presence = new int[8];
    public int length;

    /**
     * Never throws, unlike Kotlin's, which throws once the map is read-only.
     */
    public void checkIsMutable() {
    }

    public void removeEntryAt(int index) {
        keys[index] = null;
        if (values != null) {
            values[index] = null;
        }
        presence[index] = -1;
    }
}
