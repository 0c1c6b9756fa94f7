/*
 * Signal source with code 50 that returns a completed null future when enabled is false, and also
 * when the global flag is on and forced is set. Otherwise it maps an already-completed null
 * through FallbackMapper on the executor and limits that to the trustless-token timeout. Any
 * Exception from the chain goes to TrustlessErrorHandler.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutSignalTask implements ResultHolder2 {
    public final CsiReporterFactory client;
    public final ListeningExecutor executor;
    public final ScheduledExecutorService scheduler;
    public final boolean enabled;
    public final boolean forced;

    public TimeoutSignalTask(CsiReporterFactory csiInitializer, boolean enabled, boolean forced, Dependencies executor, ScheduledExecutorService scheduledExecutorService) {
        this.client = csiInitializer;
        this.enabled = enabled;
        this.forced = forced;
        this.executor = executor;
        this.scheduler = scheduledExecutorService;
    }

    @Override
    public final ListenableFuture getResult() {
        // The flag check comes first, so with the flag on and forced true the result is null even
        // when enabled is true.
        if (((Boolean) zzba.zzc().get(AdConstants.ENABLED_FLAG)).booleanValue() && this.forced) {
            return Tasks2.wrapNullable((Object) null);
        }
        if (!this.enabled) {
            return Tasks2.wrapNullable((Object) null);
        }
        // The chain starts from a completed null, so FallbackMapper is what produces the actual
        // value.
        AdResponseItem immediate = Tasks2.wrapNullable((Object) null);
        FallbackMapper mapper = FallbackMapper.INSTANCE;
        ListeningExecutor listeningExecutor = this.executor;
        CallbackInvoker chained = Tasks2.chainAsync(immediate, mapper, listeningExecutor);
        Object value = TimeoutFlags.TRUSTLESS_TOKEN_TIMEOUT_MILLIS.getValue();
        ListenableFuture timed = Tasks2.withTimeout(chained, ((Long) value).longValue(), TimeUnit.MILLISECONDS, this.scheduler);
        TrustlessErrorHandler trustlessErrorHandler = new TrustlessErrorHandler(this);
        // Unlike DelayedSignalTask, this error handler runs on the listening executor.
        return Tasks2.catchingOf(timed, Exception.class, trustlessErrorHandler, listeningExecutor);
    }

    @Override
    public final int getCode() {
        return 50;
    }
}
