/*
 * Iterates the live slots of ArrayBackedMap, producing MapEntry views, keys or values depending on
 * kind. Each next takes the slot at index and records it in lastReturned for remove. It then moves
 * index one past that slot and calls skipRemoved, so hasNext reflects only live slots.
 */
package app.util.map;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class MapIterator extends MapBaseIterator implements Iterator, KMappedMarker {
    /**
     * 0 yields MapEntry objects, 1 yields keys, and any other value yields the values.
     */
    public final int kind;

    public MapIterator(ArrayBackedMap map, int kind) {
        super(map);
        this.kind = kind;
    }

    @Override
    public final Object next() {
        int i = this.kind;
        ArrayBackedMap map = this.map;
        // 0 iterates entries, 1 keys, anything else values
        switch (i) {
            case 0:
                int entryIndex = this.index;
                if (entryIndex < map.length) {
                    this.index = entryIndex + 1;
                    this.lastReturned = entryIndex;
                    MapEntry mapEntry = new MapEntry(map, entryIndex);
                    // Called after the slot is recorded. With presence [2, -1, -1, 4], returning
                    // slot 0 moves index from 1 to 3, so the next call returns slot 3.
                    skipRemoved();
                    return mapEntry;
                }
                throw new NoSuchElementException();
            case 1:
                int keyIndex = this.index;
                if (keyIndex < map.length) {
                    this.index = keyIndex + 1;
                    this.lastReturned = keyIndex;
                    Object key = map.keys[keyIndex];
                    skipRemoved();
                    return key;
                }
                throw new NoSuchElementException();
            default:
                int valueIndex = this.index;
                if (valueIndex < map.length) {
                    this.index = valueIndex + 1;
                    this.lastReturned = valueIndex;
                    Object[] values = map.values;
                    // Throws if the map has no values array; the key path never reads that array.
                    Intrinsics.checkNotNull(values);
                    Object value = values[this.lastReturned];
                    skipRemoved();
                    return value;
                }
                throw new NoSuchElementException();
        }
    }
}
