/*
 * Result source with code 39. Each call wraps this factory in a kind-1 SignalTask and submits it
 * to the executor given at construction.
 */
package app.ads2;

import android.content.Context;

public final class SignalsTaskFactory implements ResultHolder2 {
    public final ListeningExecutor scheduler;
    public final Context context;

    public SignalsTaskFactory(Context context2, Dependencies dependencies) {
        this.scheduler = dependencies;
        this.context = context2;
    }

    @Override
    public final ListenableFuture getResult() {
        // A new task is submitted on every call, so results are never shared between calls.
        return this.scheduler.submitTask(new SignalTask(this, 1));
    }

    @Override
    public final int getCode() {
        return 39;
    }
}
