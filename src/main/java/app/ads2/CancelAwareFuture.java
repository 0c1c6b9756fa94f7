package app.ads2;

public final class CancelAwareFuture extends BaseFuture {
    public final FutureOwner owner;

    public CancelAwareFuture(FutureOwner owner) {
        this.owner = owner;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The owner is notified first, even when the cancel itself fails.
        FutureOwner.onCancel(owner);
        return super.cancel(mayInterruptIfRunning);
    }
}
