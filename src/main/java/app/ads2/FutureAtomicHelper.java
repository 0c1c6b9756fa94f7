/*
 * Implements the AtomicHelper operations with AtomicReferenceFieldUpdater instances supplied by
 * the caller, one for each field touched: a waiter node's thread and next link, and a future
 * state's waiters list, listeners list and value. Compare-and-set methods return whether the swap
 * happened, the lazySet methods make an ordered store that other threads may see late, and the
 * exchange methods atomically swap in a new head and return the old one.
 */
package app.ads2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import javax.annotation.CheckForNull;

public final class FutureAtomicHelper extends AtomicHelper {
    public final AtomicReferenceFieldUpdater<Waiter2, Thread> threadUpdater;
    public final AtomicReferenceFieldUpdater<Waiter2, Waiter2> nextUpdater;
    public final AtomicReferenceFieldUpdater<AbstractFutureState, Waiter2> waitersUpdater;
    public final AtomicReferenceFieldUpdater<AbstractFutureState, Waiter> listenersUpdater;
    public final AtomicReferenceFieldUpdater<AbstractFutureState, Object> valueUpdater;

    public FutureAtomicHelper(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        super();
        // Constructor arguments are bound in this field order; passing updaters in a different
        // order would tie each operation to the wrong field.
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.waitersUpdater = atomicReferenceFieldUpdater3;
        this.listenersUpdater = atomicReferenceFieldUpdater4;
        this.valueUpdater = atomicReferenceFieldUpdater5;
    }

    @Override // app.ads2.AtomicHelper
    public final boolean casValue(AbstractFutureState abstractFutureState, @CheckForNull Object obj, Object obj2) {
        // Returns false without writing when the current value is not the same reference as obj.
        return this.valueUpdater.compareAndSet(abstractFutureState, obj, obj2);
    }

    @Override // app.ads2.AtomicHelper
    public final boolean casWaiters(AbstractFutureState abstractFutureState, @CheckForNull Waiter2 waiter2, @CheckForNull Waiter2 waiter22) {
        return this.waitersUpdater.compareAndSet(abstractFutureState, waiter2, waiter22);
    }

    @Override // app.ads2.AtomicHelper
    public final boolean casListeners(AbstractFutureState abstractFutureState, @CheckForNull Waiter waiter, Waiter waiter2) {
        return this.listenersUpdater.compareAndSet(abstractFutureState, waiter, waiter2);
    }

    @Override // app.ads2.AtomicHelper
    public final void lazySetNext(Waiter2 waiter2, @CheckForNull Waiter2 waiter22) {
        // lazySet is cheaper than a volatile write, at the cost of other threads possibly seeing
        // the old link for a while.
        this.nextUpdater.lazySet(waiter2, waiter22);
    }

    @Override // app.ads2.AtomicHelper
    public final void lazySetThread(Waiter2 waiter2, Thread thread) {
        this.threadUpdater.lazySet(waiter2, thread);
    }

    @Override // app.ads2.AtomicHelper
    public final Waiter2 exchangeWaiters(AbstractFutureState abstractFutureState) {
        // Swaps in the shared Waiter2.EMPTY marker and returns the previous list head in one
        // atomic step.
        Waiter2 waiter2 = Waiter2.EMPTY;
        return this.waitersUpdater.getAndSet(abstractFutureState, waiter2);
    }

    @Override // app.ads2.AtomicHelper
    public final Waiter exchangeListeners(AbstractFutureState abstractFutureState, Waiter waiter) {
        return this.listenersUpdater.getAndSet(abstractFutureState, waiter);
    }
}
