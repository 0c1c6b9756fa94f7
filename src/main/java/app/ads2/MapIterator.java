package app.ads2;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the compact storage of a CompactHashMap in index order, returning keys; subclasses return
 * other views of each index. A change to the map made other than through this iterator makes the
 * next call throw ConcurrentModificationException.
 */
public class MapIterator implements Iterator {
    public final CompactHashMap map;
    public int expectedModCount;
    public int currentIndex;
    public int indexToRemove = -1;

    public MapIterator(CompactHashMap map) {
        this.map = map;
        this.expectedModCount = map.tableBits;
        this.currentIndex = map.isEmpty() ? -1 : 0;
    }

    /** The value this iterator hands out for the entry at index. */
    public Object output(int index) {
        Object[] keys = this.map.keys;
        keys.getClass();
        return keys[index];
    }

    private void checkForComodification() {
        if (this.map.tableBits != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.currentIndex >= 0;
    }

    @Override
    public final Object next() {
        checkForComodification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.indexToRemove = this.currentIndex;
        Object result = output(this.currentIndex);
        this.currentIndex = this.currentIndex + 1 < this.map.size() ? this.currentIndex + 1 : -1;
        return result;
    }

    @Override
    public final void remove() {
        checkForComodification();
        if (this.indexToRemove < 0) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        // Removal moves the last entry into the freed slot, so that slot is visited again.
        this.expectedModCount += 32;
        Object[] keys = this.map.keys;
        keys.getClass();
        this.map.remove(keys[this.indexToRemove]);
        this.currentIndex = this.currentIndex == -1
                ? (this.indexToRemove < this.map.size() ? this.indexToRemove : -1)
                : this.currentIndex - 1;
        this.indexToRemove = -1;
    }
}
