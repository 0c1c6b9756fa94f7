/*
 * Produces the advertising-ID signal, code 40, for an ad request as a future. When a boolean flag
 * enables it, an AdIdInfoTask is queued on the shared background executor only if the availability
 * check passes. Its settable result is transformed by AdIdSignalFunction on the given executor and
 * bounded by a millisecond timeout read from a flag on the scheduler. Any Throwable from that
 * chain is routed to AdIdErrorFallback. When the flag is off, no work starts and a
 * ThrowableWrapper holding a fixed exception is returned instead.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import common.AvailabilityChecker;

public final class AdIdFetcher implements AdSignalSource {
    public final ConfigConstants2 adIdHelper;
    public final Context context;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;
    public final boolean adsEnabled;
    public final boolean debugMode;

    @Override
    public final ListenableFuture getResult() {
        BooleanFlag enabledFlag = ConfigFlags.AD_ID_SIGNAL_ENABLED;
        Object enabled = zzba.zzc().get(enabledFlag);
        if (((Boolean) enabled).booleanValue()) {
            this.adIdHelper.getClass();
            SettableResult result = new SettableResult();
            zzay.zzb();
            CallbackHandler handler = AdHelper.mainHandler;
            AvailabilityChecker checker = AvailabilityChecker.instance;
            // Only results 0 and 2 of the availability check let the task run. For any other value
            // this method never sets the result, so the chain then depends on the timeout to
            // finish.
            int status = checker.checkAvailability(12451000, this.context);
            boolean z = true;
            if (status != 0 && status != 2) {
                z = false;
            }
            if (z) {
                Defaults.backgroundExecutor.execute(new AdIdInfoTask(this.context, result));
            }
            AbstractFuture source = AbstractFuture.from(result);
            AdIdSignalFunction resultCallable0 = new AdIdSignalFunction(this, 1);
            Executor executor = this.executor;
            ChainedFuture transformed = Tasks2.transform(source, resultCallable0, executor);
            LongFlag flagValue = ConfigFlags.AD_ID_SIGNAL_TIMEOUT_MS;
            Object obj2 = zzba.zzc().get(flagValue);
            Long timeout = (Long) obj2;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // The timeout wraps the already transformed future, so it covers both the background
            // fetch and the transform step.
            AbstractFuture abstractFuture = (AbstractFuture) Tasks2.withTimeout(transformed, timeout, timeUnit, this.scheduler);
            // Catching is registered for Throwable, so a failure of any type from the fetch, the
            // transform or the timeout goes to AdIdErrorFallback.
            return Tasks2.catching(abstractFuture, Throwable.class, new AdIdErrorFallback(this), executor);
        }
        // The disabled path still returns a ListenableFuture, so callers handle both branches the
        // same way.
        Exception exception = new Exception("Did not ad Ad ID into query param.");
        return new ThrowableWrapper(exception);
    }

    public AdIdFetcher(ConfigConstants2 configConstants2, Context context, ScheduledExecutorService scheduledExecutorService, ListeningExecutor executor2, int i, boolean z, boolean z2) {
        this.adIdHelper = configConstants2;
        this.context = context;
        this.scheduler = scheduledExecutorService;
        this.executor = executor2;
        this.adsEnabled = z;
        this.debugMode = z2;
    }

    @Override
    public final int getCode() {
        return 40;
    }
}
