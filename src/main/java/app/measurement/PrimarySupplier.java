package app.measurement;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The shared empty iterator (ResourceConfig.first) that EmptyIterable hands out: it never has a
 * next element.
 */
public final class PrimarySupplier implements Iterator {
    @Override
    public final boolean hasNext() {
        return false;
    }

    @Override
    public final Object next() {
        throw new NoSuchElementException();
    }
}
