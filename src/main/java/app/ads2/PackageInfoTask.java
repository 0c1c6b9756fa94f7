/*
 * Signal source that reports the fixed code 26. Each getResult call builds a new
 * PackageInfoCallable, gives it this task and submits it to the stored executor. Because the
 * callable receives the task, it can reach the executor, settings, package info and utilInfo
 * fields, which the constructor assigns before any call.
 */
package app.ads2;

import android.content.pm.PackageInfo;

import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.util.zzj;

public final class PackageInfoTask implements AdSignalSource {
    public final ListeningExecutor executor;
    public final AdAdapterConfig settings;
    public final PackageInfo packageInfo;
    public final zzg utilInfo;

    public PackageInfoTask(ListeningExecutor executor, AdAdapterConfig settings, PackageInfo packageInfo, zzj utilInfo) {
        this.executor = executor;
        this.settings = settings;
        this.packageInfo = packageInfo;
        this.utilInfo = utilInfo;
    }

    @Override
    public final int getCode() {
        return 26;
    }

    @Override
    public final ListenableFuture getResult() {
        PackageInfoCallable callable = new PackageInfoCallable(this, 1);
        return this.executor.submitTask(callable);
    }
}
