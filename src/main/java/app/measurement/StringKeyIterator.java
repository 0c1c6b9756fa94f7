/*
 * Iterates another iterator's keys, casting each one to String and wrapping it in a StringHolder;
 * a non-String element raises ClassCastException.
 */
package app.measurement;

import java.util.Iterator;

public final class StringKeyIterator implements Iterator {
    public final Iterator iterator;

    public StringKeyIterator(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        final String key = (String) iterator.next();
        return new StringHolder(key);
    }
}
