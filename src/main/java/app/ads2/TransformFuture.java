/*
 * A future that gets its value by transforming the result of an input future. run reads the
 * finished input, applies transform to function and that input, and stores the outcome through
 * setResult, or records the failure through setException or cancel. Both references are cleared
 * once used, so a second run does nothing. afterDone passes cancellation back to the input and
 * drops the references.
 */
package app.ads2;

import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import javax.annotation.CheckForNull;

public abstract class TransformFuture<I, O>
    extends TypedFutureImpl<O> implements Runnable {

  public static final int NOT_STARTED = 0;

  @CheckForNull public ListenableFuture<? extends I> inputFuture;
  @CheckForNull public Object function;

  public TransformFuture(ListenableFuture<? extends I> inputFuture, Object function) {
    Objects.requireNonNull(inputFuture);
    this.inputFuture = inputFuture;
    Objects.requireNonNull(function);
    this.function = function;
  }

  @Override
  public final void run() {
    ListenableFuture<? extends I> localInputFuture = inputFuture;
    Object localFunction = function;
    // The non-short-circuit | evaluates all three checks. Any of them, meaning this future was
    // already cancelled or the input or function was already cleared, ends the run.
    if (value instanceof CancelledValue | localInputFuture == null | localFunction == null) {
      return;
    }
    // The input is cleared before anything else, so a repeated or concurrent run sees null and
    // returns early.
    inputFuture = null;
    // If the input was cancelled, this future is cancelled through propagateCancellation instead
    // of reading a result.
    if (localInputFuture.isCancelled()) {
      propagateCancellation(localInputFuture);
      return;
    }

    I sourceResult;
    try {
      sourceResult = Tasks2.getDoneOrThrow(localInputFuture);
    } catch (CancellationException e) {
      // Cancel this future and return.
      cancel(false);
      return;
    } catch (ExecutionException e) {
      // Set the cause of the exception as this future's exception
      setException(e.getCause());
      return;
    } catch (RuntimeException | Error e) {
      // The input future failed for an unknown reason. Propagate it.
      setException(e);
      return;
    }

    O transformResult;
    try {
      transformResult = transform(localFunction, sourceResult);
    } catch (Throwable t) {
      // The thread's interrupt flag is restored, so code further up can still see the interruption
      // after it is stored as this future's failure.
      if (t instanceof InterruptedException) {
        Thread.currentThread().interrupt();
      }
      setException(t);
      return;
    } finally {
      // The function is released whether transform returns or throws.
      function = null;
    }

    setResult(transformResult);
  }

  @Override
  @CheckForNull
  public final String pendingToString() {
    // Local copies are taken because run and afterDone can set these fields to null while this
    // method is running.
    ListenableFuture<? extends I> localInputFuture = inputFuture;
    Object localFunction = function;
    String superString = super.pendingToString();
    // For example, with the input still set, no function and a super string S, the result is
    // "inputFuture=[input], S".
    String resultString = localInputFuture != null ? "inputFuture=[" + localInputFuture + "], " : "";
    if (localFunction != null) {
      return resultString + "function=[" + localFunction + "]";
    } else if (superString != null) {
      return resultString + superString;
    }
    return null;
  }

  @Override
  public final void afterDone() {
    // After run has started, inputFuture is already null, so only a future that finishes before
    // running passes its input along here.
    propagateCancellation(inputFuture);
    inputFuture = null;
    function = null;
  }

  @CheckForNull
  public abstract O transform(Object function, I input) throws Exception;

  public abstract void setResult(@CheckForNull O result);
}
