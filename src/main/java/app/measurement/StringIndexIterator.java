/*
 * Iterator over the character positions of a StringHolder, returned as strings. For example "ab"
 * yields "0" and then "1".
 */
package app.measurement;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class StringIndexIterator implements Iterator {
    public final StringHolder string;
    public int index;

    public StringIndexIterator(StringHolder stringHolder) {
        this.string = stringHolder;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        int index = this.index;
        String str = this.string.value;
        // Reads the length on every call, so a changed holder value changes where iteration stops.
        return index < str.length();
    }

    @Override
    public final Object next() {
        int index = this.index;
        String str = this.string.value;
        if (index >= str.length()) {
            // Going past the last position throws, as the Iterator contract requires.
            throw new NoSuchElementException();
        }
        this.index = index + 1;
        return new StringHolder(String.valueOf(index));
    }
}
