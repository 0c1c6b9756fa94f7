package app.ads2;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.function.Predicate;

/** Helpers for Set implementations. */
public final class SetHelpers {
    private SetHelpers() {
    }

    /**
     * Removes every element of collection from set; returns whether the set changed. Walks the
     * smaller side: the collection when it is smaller than the set, otherwise the set.
     */
    public static boolean removeAllFrom(Set set, Collection collection) {
        collection.getClass();
        boolean changed = false;
        if (collection instanceof Set && collection.size() > set.size()) {
            Iterator it = set.iterator();
            while (it.hasNext()) {
                if (collection.contains(it.next())) {
                    it.remove();
                    changed = true;
                }
            }
            return changed;
        }
        for (Object o : collection) {
            changed |= set.remove(o);
        }
        return changed;
    }

    /** The sum of the elements' hash codes (null counts 0), as Set.hashCode defines it. */
    public static int hashCodeOf(Set set) {
        int hash = 0;
        for (Object o : set) {
            hash += o != null ? o.hashCode() : 0;
        }
        return hash;
    }

    /**
     * A live view of the elements of set that predicate accepts. Removing through the view removes
     * from set; adding is not supported.
     */
    public static Set filter(final Set set, final Predicate predicate) {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                final Iterator source = set.iterator();
                return new Iterator() {
                    private Object next;
                    private boolean ready;

                    @Override
                    public boolean hasNext() {
                        while (!ready && source.hasNext()) {
                            Object candidate = source.next();
                            if (predicate.test(candidate)) {
                                next = candidate;
                                ready = true;
                            }
                        }
                        return ready;
                    }

                    @Override
                    public Object next() {
                        if (!hasNext()) {
                            throw new NoSuchElementException();
                        }
                        ready = false;
                        Object result = next;
                        next = null;
                        return result;
                    }

                    @Override
                    public void remove() {
                        // Only valid straight after next(), before hasNext() looks further ahead.
                        if (ready) {
                            throw new IllegalStateException();
                        }
                        source.remove();
                    }
                };
            }

            @Override
            public int size() {
                int count = 0;
                for (Object o : set) {
                    if (predicate.test(o)) {
                        count++;
                    }
                }
                return count;
            }

            @Override
            public boolean contains(Object o) {
                return set.contains(o) && predicate.test(o);
            }

            @Override
            public boolean remove(Object o) {
                return contains(o) && set.remove(o);
            }
        };
    }
}
