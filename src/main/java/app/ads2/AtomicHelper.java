package app.ads2;

import javax.annotation.CheckForNull;

/**
 * Atomic access to the state of an AbstractFutureState and its Waiter2 nodes. A future keeps two
 * stacks: the threads blocked in get() (Waiter2 nodes, in the field listeners) and the completion
 * listeners (Waiter nodes, in the field waiters). Implementations name the operations in one of two
 * ways; each pair below forwards to its other name, so a helper overrides one name of every pair.
 */
public abstract class AtomicHelper {

    public abstract boolean casValue(AbstractFutureState future, @CheckForNull Object expect, Object update);

    /** The same as casValue. */
    public final boolean compareAndSet(AbstractFutureState future, @CheckForNull Object expect, Object update) {
        return casValue(future, expect, update);
    }

    /** Sets the thread of a blocked-thread node. */
    public final void setThread(Waiter2 node, Thread thread) {
        lazySetThread(node, thread);
    }

    public void lazySetThread(Waiter2 node, Thread thread) {
        setListenerThread(node, thread);
    }

    public void setListenerThread(Waiter2 node, Thread thread) {
        lazySetThread(node, thread);
    }

    public void lazySetNext(Waiter2 node, @CheckForNull Waiter2 next) {
        setListenerNext(node, next);
    }

    public void setListenerNext(Waiter2 node, @CheckForNull Waiter2 next) {
        lazySetNext(node, next);
    }

    /** CAS of the blocked-thread stack. */
    public boolean casWaiters(AbstractFutureState future, @CheckForNull Waiter2 expect, @CheckForNull Waiter2 update) {
        return casListeners(future, expect, update);
    }

    public boolean casListeners(AbstractFutureState future, @CheckForNull Waiter2 expect, @CheckForNull Waiter2 update) {
        return casWaiters(future, expect, update);
    }

    /** CAS of the listener stack. */
    public boolean casListeners(AbstractFutureState future, @CheckForNull Waiter expect, Waiter update) {
        return casWaiters(future, expect, update);
    }

    public boolean casWaiters(AbstractFutureState future, @CheckForNull Waiter expect, Waiter update) {
        return casListeners(future, expect, update);
    }

    /** Takes the blocked-thread stack, leaving Waiter2.EMPTY. */
    public Waiter2 exchangeWaiters(AbstractFutureState future) {
        return exchangeListeners(future);
    }

    public Waiter2 exchangeListeners(AbstractFutureState future) {
        return exchangeWaiters(future);
    }

    /** Takes the listener stack, leaving the given node. */
    public Waiter exchangeListeners(AbstractFutureState future, Waiter update) {
        return exchangeWaiters(future, update);
    }

    public Waiter exchangeWaiters(AbstractFutureState future, Waiter update) {
        return exchangeListeners(future, update);
    }
}
