/*
 * Signal source that reports the fixed code 34. Each getResult call submits a new
 * AppIdInfoCallable to the stored executor, and that callable receives this task, so it can reach
 * config and context.
 */
package app.ads2;

import android.content.Context;

public final class AdSignalTask implements AdSignalSource {
    public final AppIdProvider config;
    public final ListeningExecutor executor;
    public final Context context;

    public AdSignalTask(AppIdProvider config, ListeningExecutor executor, Context context) {
        this.config = config;
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final int getCode() {
        return 34;
    }

    @Override
    public final ListenableFuture getResult() {
        return this.executor.submitTask(new AppIdInfoCallable(this, 1));
    }
}
