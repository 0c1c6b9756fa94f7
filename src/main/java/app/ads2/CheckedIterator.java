/*
 * Fail-fast iterator over a tracked collection's contents. Before each hasNext or next it asks the
 * owner to refresh, then throws ConcurrentModificationException if the owner's contents are no
 * longer the collection object captured at construction. Removal goes through the underlying
 * iterator, then lowers the parent's total size and notifies the owner.
 */
package app.ads2;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class CheckedIterator implements Iterator {
    public final Iterator delegate;
    public final Collection collection;
    public final TrackedCollection owner;

    public CheckedIterator(TrackedCollection owner) {
        this.owner = owner;
        Collection collection = owner.contents;
        this.collection = collection;
        this.delegate = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    public CheckedIterator(TrackedCollection owner, ListIterator delegate) {
        this.owner = owner;
        this.collection = owner.contents;
        this.delegate = delegate;
    }

    final void checkForComodification() {
        this.owner.refresh();
        // The check compares object identity, so only a replaced contents object trips it, not
        // edits within the same object.
        if (this.owner.contents != this.collection) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        checkForComodification();
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        checkForComodification();
        return this.delegate.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // The delegate removes first, so if it throws, the size counter and the owner are left
        // unchanged; remove itself does no comodification check.
        this.delegate.remove();
        TrackedCollection owner = this.owner;
        owner.parent.totalSize--;
        owner.onElementRemoved();
    }
}
