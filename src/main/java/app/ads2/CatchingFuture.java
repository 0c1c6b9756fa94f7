/*
 * Recovers from one exception type of an input future. run is meant to be registered as the
 * input's listener. It reads the input's outcome and passes a value straight through with set. A
 * failure of another type is handed back through setFuture on the input. A matching failure goes
 * to the subclass's applyFallback and then deliverResult. The three fields are nulled as they are
 * used and again in afterDone, so run does its work once and the references don't outlive
 * completion.
 */
package app.ads2;

import java.util.concurrent.ExecutionException;

import javax.annotation.CheckForNull;

/**
 * Follows an input future and, when it fails with an exception of the given type, completes with
 * what the fallback makes of that exception (applyFallback, then deliverResult). A successful
 * input, or a failure of another type, passes through unchanged. Runs as the input's listener.
 */
public abstract class CatchingFuture extends TypedFutureImpl implements Runnable {
    @CheckForNull public ListenableFuture inputFuture;
    @CheckForNull public Class exceptionType;
    @CheckForNull public Object fallback;

    public CatchingFuture(ListenableFuture inputFuture, Class exceptionType, Object fallback) {
        inputFuture.getClass();
        this.inputFuture = inputFuture;
        exceptionType.getClass();
        this.exceptionType = exceptionType;
        fallback.getClass();
        this.fallback = fallback;
    }

    @Override
    public final void run() {
        ListenableFuture localInputFuture = this.inputFuture;
        Class localExceptionType = this.exceptionType;
        Object localFallback = this.fallback;
        // The non-short-circuit | evaluates all three null checks. A null field means run already
        // passed this point or afterDone cleared it, and a cancelled future needs no result.
        if (localInputFuture == null | localExceptionType == null | localFallback == null || isCancelled()) {
            return;
        }
        // Cleared before the outcome is read, so a later afterDone finds no input to pass on.
        this.inputFuture = null;
        Object sourceResult = null;
        Throwable throwable = null;
        try {
            // The failure is asked for directly when the input exposes it, and get is used only
            // when there is none.
            if (localInputFuture instanceof AbstractFutureState) {
                throwable = ((AbstractFutureState) localInputFuture).getFailure();
            }
            if (throwable == null) {
                sourceResult = Tasks2.getDoneOrThrow(localInputFuture);
            }
        } catch (ExecutionException e) {
            throwable = e.getCause();
            // A missing cause is replaced by a NullPointerException naming the input's class, so
            // throwable is never null past this point.
            if (throwable == null) {
                throwable = new NullPointerException("Future type " + localInputFuture.getClass() + " threw " + e.getClass() + " without a cause");
            }
        } catch (Throwable e) {
            throwable = e;
        }
        if (throwable == null) {
            set(sourceResult);
            return;
        }
        if (!localExceptionType.isInstance(throwable)) {
            // This future is set to follow the input, so it takes on the input's own failure
            // unchanged.
            setFuture(localInputFuture);
            return;
        }
        Object fallbackResult;
        try {
            fallbackResult = applyFallback(localFallback, throwable);
        } catch (Throwable t) {
            setException(t);
            return;
        } finally {
            this.exceptionType = null;
            this.fallback = null;
        }
        deliverResult(fallbackResult);
    }

    /** Completes this future with the given value. */
    public final void completeWith(@CheckForNull Object result) {
        set(result);
    }

    /** What the fallback makes of the caught exception. */
    public abstract Object applyFallback(Object fallback, Throwable throwable) throws Exception;

    /** Completes this future from the fallback's result. */
    public abstract void deliverResult(@CheckForNull Object result);

    @Override
    public final void afterDone() {
        // The input, if run has not yet cleared it, goes to propagateCancellation before all
        // references are dropped.
        propagateCancellation(this.inputFuture);
        this.inputFuture = null;
        this.exceptionType = null;
        this.fallback = null;
    }

    @Override
    @CheckForNull
    public final String pendingToString() {
        ListenableFuture localInputFuture = this.inputFuture;
        Class localExceptionType = this.exceptionType;
        Object localFallback = this.fallback;
        String superString = super.pendingToString();
        // Example: a pending future with all fields set yields "inputFuture=[…],
        // exceptionType=[…], fallback=[…]". Once type and fallback are cleared, only the
        // superclass text follows, or null when there is none.
        String resultString = localInputFuture != null ? "inputFuture=[" + localInputFuture + "], " : "";
        if (localExceptionType != null && localFallback != null) {
            return resultString + "exceptionType=[" + localExceptionType + "], fallback=[" + localFallback + "]";
        } else if (superString != null) {
            return resultString + superString;
        }
        return null;
    }
}
