/*
 * A ResultHolder2 with code 13. getResult submits a SignalTask built over this supplier with mode
 * 2 to the stored executor and returns that future. Because the task receives this supplier, it
 * can reach the stored context.
 */
package app.ads2;

import android.content.Context;

public final class ContextServiceSupplier implements ResultHolder2 {
    public final Context context;
    public final ListeningExecutor source;

    public ContextServiceSupplier(Context context, Dependencies executorService) {
        this.source = executorService;
        this.context = context;
    }

    @Override
    public final int getCode() {
        return 13;
    }

    @Override
    public final ListenableFuture getResult() {
        SignalTask signalTask = new SignalTask(this, 2);
        return this.source.submitTask(signalTask);
    }
}
