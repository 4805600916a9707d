/*
 * Holds the cursor shared by the key, value and entry iterators over ArrayBackedMap, where slots
 * with a negative presence value count as removed. skipRemoved keeps index at a live slot or at
 * map.length, which turns hasNext into one comparison. lastReturned records the slot that remove
 * may delete.
 */
package app.util.map;

import kotlin.jvm.internal.Intrinsics;

public abstract class MapBaseIterator {
    public int index;
    public int lastReturned;
    public final ArrayBackedMap map;

    public MapBaseIterator(ArrayBackedMap map) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
        this.lastReturned = -1;
        skipRemoved();
    }

    public final boolean hasNext() {
        return this.index < this.map.length;
    }

    /**
     * Requires a prior next and resets lastReturned to -1, so two removes without a next between
     * them throw IllegalStateException.
     */
    public final void remove() {
        if (!(this.lastReturned != -1)) {
            throw new IllegalStateException("Call next() before removing element from the iterator.".toString());
        }
        ArrayBackedMap map = this.map;
        map.checkIsMutable();
        map.removeEntryAt(this.lastReturned);
        this.lastReturned = -1;
    }

    /**
     * Advances index past removed slots; for example, with presence [3, -1, -1, 5] and index 1 it
     * stops at 3.
     */
    public final void skipRemoved() {
        while (true) {
            int i = this.index;
            ArrayBackedMap map = this.map;
            if (i < map.length && map.presence[i] < 0) {
                this.index = i + 1;
            } else {
                return;
            }
        }
    }
}
