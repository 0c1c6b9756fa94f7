/*
 * Starts one ad load when built and holds its result future, which at most one matching request
 * can claim. The constructor chains a callback helper and an error handler onto the load, both on
 * the provider's executor. claimSlot gives the future out only once, under the object's lock.
 * failWith attaches a failure cause to the future after errors pass through an empty-result
 * mapper.
 */
package app.ads2;

import app.holder.InputHolder;

import javax.annotation.concurrent.GuardedBy;

public final class RequestSlot {

    @GuardedBy("this")
    public boolean cancelled = false;

    @GuardedBy("this")
    public boolean claimed = false;

    public final ExecutorProvider2 executor;
    public final FutureHolder resultFuture;

    public RequestSlot(RequestOwner owner, InputHolder inputHolder, ExecutorProvider2 executorProvider) {
        this.executor = executorProvider;
        // Calling getClass() here is a null check on inputHolder before its result is read.
        inputHolder.getClass();
        AdRequestTask adRequestTask = (AdRequestTask) executorProvider;
        ResultProcessor resultProcessor = (ResultProcessor) inputHolder.result;
        SignalListener signalListener = adRequestTask.listener;
        this.resultFuture = Tasks2.transformTyped(Tasks2.catchingAsync(((SignalCollector4) resultProcessor).loadAd(signalListener, adRequestTask.adRequest, null), new CallbackHelper(this, inputHolder, owner, executorProvider, 2), executorProvider.getExecutor()), Exception.class, new ErrorHandler(this, inputHolder), executorProvider.getExecutor());
    }

    public final synchronized FutureHolder claimSlot(AdRequestTask adRequestTask) {
        if (!this.cancelled && !this.claimed) {
            // The slot is claimed only when the scheduler is non-null and equals the task's
            // callback. Otherwise, or once cancelled or already claimed, the method returns null,
            // so a second claim gets null.
            if (this.executor.getScheduler() != null && adRequestTask.callback != null && this.executor.getScheduler().equals(adRequestTask.callback)) {
                this.claimed = true;
                return this.resultFuture;
            }
            return null;
        }
        return null;
    }

    public final synchronized void failWith(final FailureCause failureCause) {
        Tasks2.addCallbackTo(Tasks2.catchingAsync(this.resultFuture, EmptyResultMapper.INSTANCE, this.executor.getExecutor()), failureCause, this.executor.getExecutor());
    }
}
