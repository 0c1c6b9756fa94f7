/*
 * Shared state for a future that aggregates others: a volatile remaining count and a volatile set
 * of suppressed exceptions that starts null. The static initializer picks the helper that updates
 * these fields. It prefers AtomicFieldSetter, built on field updaters, and falls back to
 * ReferenceHelper if building it throws, logging that failure at SEVERE.
 */
package app.ads2;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

public abstract class AggregateFutureState extends ExceptionWrapperBase {
    public static final Logger logger = Logger.getLogger(AggregateFutureState.class.getName());
    public static final AbstractFutureBase helper;
    @CheckForNull
    public volatile Set<Throwable> suppressedExceptions = null;
    public volatile int remaining;

    static {
        AbstractFutureBase referenceHelper;
        Throwable th = null;
        try {
            // The updaters find fields by the names "suppressedExceptions" and "remaining".
            // Renaming either field makes newUpdater throw and forces the fallback.
            referenceHelper = new AtomicFieldSetter(AtomicReferenceFieldUpdater.newUpdater(AggregateFutureState.class, Set.class, "suppressedExceptions"), AtomicIntegerFieldUpdater.newUpdater(AggregateFutureState.class, "remaining"));
        } catch (RuntimeException | Error e) {
            th = e;
            referenceHelper = new ReferenceHelper();
        }
        helper = referenceHelper;
        if (th != null) {
            logger.logp(Level.SEVERE, "com.google.common.util.concurrent.AggregateFutureState", "<clinit>", "SafeAtomicHelper is broken!", th);
        }
    }

    /**
     * remaining starts at the count passed in.
     */
    public AggregateFutureState(int i) {
        this.remaining = i;
    }
}
