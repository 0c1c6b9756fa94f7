/*
 * Signal source with code 44 that runs a TaskStep on the executor and maps its result through
 * StringToRkWrapper. It bounds that chain with a timeout read from a flag and fired by the
 * scheduler. Any Exception from the chain, a timeout included, goes to AttestationErrorHandler.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class DelayedSignalTask implements ResultHolder2 {
    public final CsiReporterFactory client;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    public DelayedSignalTask(CsiReporterFactory csiInitializer, ScheduledExecutorService scheduledExecutorService, Dependencies executor) {
        this.client = csiInitializer;
        this.scheduler = scheduledExecutorService;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture getResult() {
        TaskStep taskStep = new TaskStep(this, 6);
        Executor executor = this.executor;
        ListenableFuture submitTask = Tasks2.submitTask(taskStep, executor);
        AbstractFuture of = AbstractFuture.of(submitTask);
        CallbackInvoker chainAsync = Tasks2.chainAsync(of, StringToRkWrapper.INSTANCE, executor);
        LongFlag booleanFlag = AdConstants.SIGNAL_TIMEOUT_MILLIS;
        // The limit is read from the flag on every getResult call and is taken as milliseconds.
        AbstractFuture abstractFuture = (AbstractFuture) Tasks2.withTimeout(chainAsync, ((Long) zzba.zzc().get(booleanFlag)).longValue(), TimeUnit.MILLISECONDS, this.scheduler);
        AttestationErrorHandler attestationErrorHandler = new AttestationErrorHandler(this);
        Executor executor2 = InlineExecutor.INSTANCE;
        // The error handler is attached with InlineExecutor.INSTANCE rather than with the task
        // executor used for the step and the mapping.
        return Tasks2.catchingOf(abstractFuture, Exception.class, attestationErrorHandler, executor2);
    }

    /**
     * Code that tells this signal source apart from other ResultHolder2 implementations;
     * TimeoutSignalTask returns 50.
     */
    @Override
    public final int getCode() {
        return 44;
    }
}
