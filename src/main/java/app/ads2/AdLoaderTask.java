/*
 * Plugs a signal task into the ResultHolder2 contract: getCode always reports 35, and getResult
 * wraps this object in a new ContextSignalCallable with argument 1, submits it to the executor and
 * returns that future without running the work itself.
 */
package app.ads2;

import android.content.Context;

public final class AdLoaderTask implements ResultHolder2 {
    public final Context context;
    public final SignalSettings settings;
    public final ListeningExecutor executor;

    public AdLoaderTask(Dependencies dependencies, Context context, SignalSettings sdkVersionInfo) {
        this.executor = dependencies;
        this.context = context;
        this.settings = sdkVersionInfo;
    }

    @Override // app.ads2.ResultHolder2
    public final int getCode() {
        return 35;
    }

    @Override // app.ads2.ResultHolder2
    public final ListenableFuture getResult() {
        // Each call builds and submits a new callable, so two calls start two separate tasks.
        ContextSignalCallable contextSignalCallable = new ContextSignalCallable(this, 1);
        ListeningExecutor listeningExecutor = this.executor;
        return listeningExecutor.submitTask(contextSignalCallable);
    }
}
