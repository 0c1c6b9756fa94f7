/*
 * Combines several input futures into one aggregate result. initialize attaches listeners to every
 * input. If allMustSucceed, each input gets its own FutureResultRunnable carrying its position;
 * otherwise all inputs share one AggregateCompletion. collectAllValues counts down a shared
 * remaining counter, and only the call that reaches zero reads the values by index and finishes.
 * Input failures go through handleException, which keeps a set of already seen throwables so a
 * failure is not logged twice. afterDone drops the inputs and, if this aggregate was cancelled,
 * cancels each of them.
 */
package app.ads2;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

public abstract class AggregateFuture extends AggregateFutureState {
  public static final Logger logger =
      Logger.getLogger(AggregateFuture.class.getName());

  /**
   * Set to null by clearFutures once the aggregate is finished, which is why afterDone and
   * pendingToString test for null.
   */
  @CheckForNull public FuturesList futures;
  public final boolean allMustSucceed;
  public final boolean collectsValues;

  public AggregateFuture(
         IndexedFuturesList futures,
      boolean allMustSucceed, boolean collectsValues) {
    // The remaining counter starts at the number of inputs, and collectAllValues decrements it.
    super(futures.size());
    this.futures =  futures;
    this.allMustSucceed = allMustSucceed;
    this.collectsValues = collectsValues;
  }

  @Override
  public final void afterDone() {
    // Copied before clearing so the cancellation loop can still reach the inputs.
    FuturesList localFutures = futures;

    clearFutures(1);

    boolean localValue = (value instanceof Cancellation);
    if (localFutures != null & localValue) {
      boolean interrupt;
      if (value instanceof Cancellation) {
        interrupt = ((Cancellation) value).wasInterrupted;
      } else
        interrupt = false;

      for ( Iterator i = localFutures.iterator(); i.hasNext(); ) {
        Future<?> future = (Future<?>) i.next();
        future.cancel(interrupt);
      }
    }
  }

  public final void handleException( Throwable throwable) {
    // getClass throws NullPointerException on a null throwable before any state changes.
    throwable.getClass();

    // A false result from setException means this aggregate already holds a result, so this is a
    // later failure.
    if (allMustSucceed && !setException(throwable)) {
      Set<Throwable> seenExceptions = this.suppressedExceptions;
      if (seenExceptions == null)
      {
        // The first extra failure creates a concurrent set seeded with the causal chain of the
        // stored failure, so that stored failure is treated as seen.
        Set<Throwable>  set = Collections.newSetFromMap(new ConcurrentHashMap());
        addCausalChain(set);
        AggregateFutureState.helper.setSuppressedExceptions(this, set);
        seenExceptions = this.suppressedExceptions;
        seenExceptions.getClass();
      }

      // Only log when the causal chain contains no exception that was already seen.
      boolean first = true;
      Throwable local = throwable;

      // Example: if A was caused by B and B is already in the set, the walk adds A, stops at B and
      // leaves first false, so nothing is logged.
      while (true)
      {
        if (local == null)
          break;

        if (!seenExceptions.add(local))
        {
          first = false;
          break;
        }

        local = local.getCause();
      }

      if (first) {
        String msg = throwable instanceof Error
            ? "Input Future failed with Error"
            : "Got more than one input Future failure. Logging failures after the first";

        logger.logp(Level.SEVERE, "com.google.common.util.concurrent.AggregateFuture", "log", msg, throwable);
        return;
      }
    }

    // Reached when allMustSucceed is false, when setException succeeded, or when the chain
    // overlapped; an Error is still logged in all three cases.
    if (((throwable instanceof Error) ? true : false)) {
      String msg = throwable instanceof Error
          ? "Input Future failed with Error"
          : "Got more than one input Future failure. Logging failures after the first";
      logger.logp(Level.SEVERE, "com.google.common.util.concurrent.AggregateFuture", "log", msg, throwable);
    }
  }

  public final void addCausalChain( Set<Throwable> seen) {
    seen.getClass();
    if (this.value instanceof Cancellation) {
      return;
    }

    Throwable current = this.getFailure();

    // Stops at the first throwable already present, since the rest of its chain was added along
    // with it.
    for(current.getClass(); current != null; current = current.getCause()) {
      if (!seen.add(current)) {
        break;
      }
    }

  }

  public abstract void collectOneValue(int index,  Object result);

  public abstract void handleAllCompleted();

  public final void initialize() {
    FuturesList localFutures = this.futures;
    localFutures.getClass();

    // With no inputs there is nothing to wait for, so completion runs right away.
    if (localFutures.isEmpty()) {
      this.handleAllCompleted();
    } else {
      InlineExecutor executor = InlineExecutor.INSTANCE;
      if (this.allMustSucceed) {
        Iterator iterator = this.futures.iterator();
        int index = 0;
        while (iterator.hasNext()) {
          ListenableFuture future = (ListenableFuture) iterator.next();
          future.addListener(new FutureResultRunnable(this, future, index), executor);
          index++;
        }
      } else {
        // When values are not collected the callback gets null, so collectAllValues only counts
        // down.
        FuturesList local = collectsValues ?  futures: null;
        Runnable callback = new AggregateCompletion(this, local);
        for(Iterator iterator = this.futures.iterator(); iterator.hasNext(); ) {
          ((ListenableFuture) iterator.next()).addListener(callback, executor);
        }
      }
    }

  }

  @Override
  @CheckForNull
  public final String pendingToString() {
    FuturesList localFutures = futures;
    if (localFutures != null)
    {
      return "futures=" + localFutures.toString();
    }
    else
    {
      return super.pendingToString();
    }
  }

  public final void collectAllValues( @CheckForNull FuturesList localFutures) {
    // With three inputs the calls see 2, 1 and then 0, and only the third call collects the
    // values.
    int remaining = AggregateFutureState.helper.decrementRemaining(this);
    int index = 0;
    Checks.checkState("Less than 0 remaining futures", remaining >= 0);
    if (remaining == 0) {
      if (localFutures != null) {
        Iterator local = localFutures.iterator();

        while(local.hasNext()) {
          Future<?> future = (Future)local.next();
          // A cancelled input is skipped, but the index still advances so positions stay aligned.
          if (!future.isCancelled()) {
            try {
              this.collectOneValue(index, Tasks2.getDoneOrThrow(future));
            } catch (ExecutionException e) {
              // The ExecutionException is unwrapped so handleException sees the input's own
              // failure.
              this.handleException(e.getCause());
            } catch (RuntimeException | Error e) {
              this.handleException(e);
            }
          }

          ++index;
        }
      }

      this.suppressedExceptions = null;
      this.handleAllCompleted();
      this.clearFutures(2);
    }
  }

  /**
   * The argument is ignored; both callers simply drop the list.
   */
  public void clearFutures(int nothingEscaped) {
    this.futures = null;
  }
}
