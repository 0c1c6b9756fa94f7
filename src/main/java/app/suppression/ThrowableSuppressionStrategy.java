/*
 * Records suppressed throwables in a side table keyed by a weak identity reference to the primary
 * throwable. Each call first drains the reference queue to drop entries whose primary was
 * collected, then appends to that throwable's list.
 */
package app.suppression;

import refs.WeakThrowableMap;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class ThrowableSuppressionStrategy extends SuppressionStrategy {
    public final WeakThrowableMap suppressedMap = new WeakThrowableMap();

    @Override
    public final void addSuppressed(Throwable throwable, Throwable suppressed) {
        // Matches the platform rule that a throwable cannot suppress itself.
        if (suppressed == throwable) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        }
        WeakThrowableMap registry = this.suppressedMap;
        ReferenceQueue referenceQueue = (ReferenceQueue) registry.queue;
        Reference reference = referenceQueue.poll();
        while (true) {
            Object obj = registry.map;
            if (reference != null) {
                // Drop entries whose throwable has been garbage collected
                ((ConcurrentHashMap) obj).remove(reference);
                reference = referenceQueue.poll();
            } else {
                // The lookup key has no queue, so it is never enqueued; only the stored key
                // registers with the queue for later cleanup.
                IdentityWeakReference identityWeakReference = new IdentityWeakReference(throwable, null);
                List list = (List) ((ConcurrentHashMap) obj).get(identityWeakReference);
                if (list == null) {
                    Vector vector = new Vector(2);
                    // putIfAbsent settles races: if another thread stored a list first, that list
                    // is used and this Vector is dropped.
                    List list2 = (List) ((ConcurrentHashMap) obj).putIfAbsent(new IdentityWeakReference(throwable, referenceQueue), vector);
                    list = list2 != null ? list2 : vector;
                }
                list.add(suppressed);
                return;
            }
        }
    }
}
