/*
 * Shows a list of strings as an AbstractList whose get and size read the delegate on every call,
 * so nothing is copied. set, add and remove are not overridden, so AbstractList's defaults throw
 * UnsupportedOperationException.
 */
package app.measurement;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * A read-only view of a list of strings; changes to the delegate show through.
 */
public final class StringList extends AbstractList<String> implements RandomAccess {
    public final List<String> delegate;

    public StringList(List<String> delegate) {
        // The delegate is kept by reference.
        this.delegate = delegate;
    }

    @Override
    public final String get(int index) {
        return delegate.get(index);
    }

    @Override
    public final int size() {
        return delegate.size();
    }

    @Override
    public final Iterator<String> iterator() {
        // Iteration is built on this view, not on the delegate's own iterators.
        return new StringIterator(this);
    }

    @Override
    public final ListIterator<String> listIterator(int index) {
        return new StringListIterator(this, index);
    }
}
