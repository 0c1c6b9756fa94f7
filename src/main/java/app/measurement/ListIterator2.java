/*
 * Walks a ScriptArray from index 0, returning each element through getElement and moving position
 * forward by one on each call.
 */
package app.measurement;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ListIterator2 implements Iterator<CallableValue> {
    public final ScriptArray source;
    public int position;

    public ListIterator2(ScriptArray scriptArray) {
        this.source = scriptArray;
        this.position = 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // length is read again on every call, so the iterator follows the array if it grows or
        // shrinks during iteration.
        return this.position < this.source.length();
    }

    @Override // java.util.Iterator
    public final CallableValue next() {
        // Past the end, throws NoSuchElementException naming the current position instead of
        // reading out of range.
        if (this.position >= this.source.length()) {
            throw new NoSuchElementException(StringFormatter.format("Out of bounds index: ", this.position));
        }
        ScriptArray scriptArray = this.source;
        int i = this.position;
        this.position = i + 1;
        return scriptArray.getElement(i);
    }
}
