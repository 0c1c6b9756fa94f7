/*
 * Walks the string held in a StringHolder one char at a time, returning each char wrapped in a new
 * single-character StringHolder.
 */
package app.measurement;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharIterator implements Iterator {
    public final StringHolder string;
    /**
     * Index of the next char, which only grows, so the iterator cannot be rewound.
     */
    public int index = 0;

    public CharIterator(StringHolder stringHolder) {
        this.string = stringHolder;
    }

    @Override
    public final Object next() {
        int i = this.index;
        StringHolder stringHolder = this.string;
        // Past the end, next throws NoSuchElementException as the Iterator contract requires.
        if (i >= ((String) stringHolder.value).length()) {
            throw new NoSuchElementException();
        }
        this.index = i + 1;
        return new StringHolder(String.valueOf(((String) stringHolder.value).charAt(i)));
    }

    @Override
    public final boolean hasNext() {
        return this.index < ((String) this.string.value).length();
    }
}
