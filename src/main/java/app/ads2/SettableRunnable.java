/*
 * Copies a delegate future's outcome into the owner future once the delegate finishes, but only
 * while the owner still holds this runnable as its pending value.
 */
package app.ads2;

public final class SettableRunnable<V> implements Runnable {
    public final AbstractFutureState<V> owner;
    public final ListenableFuture<? extends V> delegate;

    public SettableRunnable(AbstractFutureState owner, ListenableFuture delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        // If the owner's value is no longer this runnable, for example after completion or
        // cancellation, the delegate's result is dropped.
        if (owner.value != this) {
            return;
        }
        Object futureValue = AbstractFutureState.getFutureValue(delegate);
        // The compare-and-set lets only one racing completion win, and complete runs only for that
        // winner.
        if (AbstractFutureState.atomicHelper.compareAndSet(owner, this, futureValue)) {
            AbstractFutureState.complete(owner, false);
        }
    }
}
