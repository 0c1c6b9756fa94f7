/*
 * Future that calls ServiceConnector.onCancel for its owner before handing cancellation to
 * BaseFuture.
 */
package app.ads2;

public final class CancelAwareFuture extends BaseFuture {
    public final ServiceConnector owner;

    public CancelAwareFuture(ServiceConnector owner) {
        this.owner = owner;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The owner is notified even when super.cancel then returns false.
        ServiceConnector.onCancel(owner);
        return super.cancel(mayInterruptIfRunning);
    }
}
