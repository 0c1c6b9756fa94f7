package refs;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The throwables suppressed by each throwable, keyed by a weak identity reference to the
 * throwable. A key whose throwable was collected is enqueued on queue, so users can purge it.
 */
public final class WeakThrowableMap {
    public final ConcurrentHashMap map = new ConcurrentHashMap(16, 0.75f, 10);
    public final ReferenceQueue queue = new ReferenceQueue();
}
