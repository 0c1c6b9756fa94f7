/*
 * Pairs an executor with a Bundle. Each getResult call submits a new TaskCallable built from this
 * and 1, and getCode always reports the fixed code 30.
 */
package app.ads2;

import android.os.Bundle;

public final class BundleTask implements ResultHolder2 {
    public final ListeningExecutor executor;
    public final Bundle bundle;

    public BundleTask(Dependencies executor, Bundle bundle) {
        this.executor = executor;
        this.bundle = bundle;
    }

    @Override
    public final int getCode() {
        return 30;
    }

    @Override
    public final ListenableFuture getResult() {
        return executor.submitTask(new TaskCallable(this, 1));
    }
}
