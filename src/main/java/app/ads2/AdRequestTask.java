/*
 * Gathers what one ad request needs: task factory, listener, size, unit id, the zzw request and
 * two executors. Every field is public and final and is set once in the constructor. Through
 * ExecutorProvider2, getExecutor returns the plain executor passed as executor, and getScheduler
 * returns the ListeningExecutor.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzw;

import java.util.concurrent.Executor;

public final class AdRequestTask implements ExecutorProvider2 {

    public final TaskFactory2 adSdkCore3;
    public final RequestListener retryCore3;
    public final zzl adSize;
    public final String adUnitId;
    public final zzw adRequest;
    public final Executor requestExecutor;
    public final ListeningExecutor scheduler;

    public AdRequestTask(TaskFactory2 adSdkCore3, RequestListener retryCore3,
                         zzl adSize, String adUnitId, Executor executor,
                         zzw AdRequestTask, ListeningExecutor scheduler) {
        this.adSdkCore3 = adSdkCore3;
        this.retryCore3 = retryCore3;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.requestExecutor = executor;
        // The parameter named AdRequestTask is the zzw value, and it is stored as adRequest.
        this.adRequest = AdRequestTask;
        this.scheduler = scheduler;
    }

    @Override
    public ListeningExecutor getScheduler() {
        return scheduler;
    }

    @Override
    public Executor getExecutor() {
        return requestExecutor;
    }
}
