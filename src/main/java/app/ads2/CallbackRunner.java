package app.ads2;

import java.util.concurrent.ExecutionException;

/**
 * A listener of a done future that passes its outcome to a callback: the result to onSuccess,
 * the failure (the cause of the ExecutionException, or the unchecked exception or error get
 * threw) to onFailure.
 */
public final class CallbackRunner implements Runnable {
    public final ListenableFuture future;
    public final ResultCallback2 callback;

    public CallbackRunner(ListenableFuture future, ResultCallback2 callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Object value;
        try {
            value = Tasks2.getDoneOrThrow(this.future);
        } catch (ExecutionException e) {
            this.callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            this.callback.onFailure(e);
            return;
        }
        this.callback.onSuccess(value);
    }

    @Override
    public final String toString() {
        return "CallbackRunner{callback=" + this.callback + "}";
    }
}
