/*
 * Implements a future that completes once, by compare-and-set on its value field, and hands the
 * outcome to threads blocked in get and to registered listeners. Every change to value, waiters
 * and listeners goes through the shared helper, which uses field updaters or, failing that, a lock
 * on the future. set, setException, cancel and setFuture race to move value away from null; the
 * winner calls complete, which unparks blocked threads, runs interruptTask when asked, then
 * afterDone, then the listeners. A future that follows another through setFuture is completed from
 * that one's listener inside complete's own loop, not by a nested call.
 */
package app.ads2;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

/**
 * The state of a settable future: its result (value), the threads blocked in get() (a stack of
 * Waiter2 nodes in listeners) and the completion listeners (a stack of Waiter nodes in waiters).
 * The value is null while pending, a SettableRunnable while it follows another future, and once
 * done the result (NULL for a null result), a Failure or a Cancellation. Completion runs once: it
 * wakes the blocked threads, calls afterDone and runs the listeners.
 */
public abstract class AbstractFutureState<V> implements ListenableFuture<V> {
    /**
     * Records a failure to build field updaters, and runtime exceptions thrown while handing a
     * listener to its executor.
     */
    public static final Logger logger = Logger.getLogger(AbstractFutureState.class.getName());

    /** Stands for a null result, since a null value means "not done". */
    public static final Object NULL = new Object();

    /** Waits shorter than this spin instead of parking. */
    public static final long SPIN_THRESHOLD_NANOS = 1000L;

    /**
     * Chosen once when the class loads; every compare-and-set on value and on both stacks goes
     * through it.
     */
    public static final AtomicHelper helper = createHelper();

    /** The same helper as {@link #helper}. */
    public static final AtomicHelper atomicHelper = helper;

    @CheckForNull public volatile Object value;
    /**
     * Is the listener stack of Waiter nodes; completion swaps in Waiter.TOMBSTONE, after which
     * addListener runs its listener at once.
     */
    @CheckForNull public volatile Waiter waiters;
    /**
     * Is the stack of threads blocked in get, as Waiter2 nodes; releaseWaiters leaves
     * Waiter2.EMPTY here, which tells get that value is set.
     */
    @CheckForNull public volatile Waiter2 listeners;

    /** The failure a future completed with. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            // A null throwable is rejected, so a Failure always has an exception to rethrow.
            this.exception = Objects.requireNonNull(exception);
        }
    }

    /** Does every atomic step under the lock of the future (or node) it changes. */
    public static final class LockHelper extends AtomicHelper {
        @Override
        public boolean casValue(AbstractFutureState future, @CheckForNull Object expect, Object update) {
            // Holding the future's monitor makes the compare and the write a single step against
            // other LockHelper calls on the same future.
            synchronized (future) {
                if (future.value == expect) {
                    future.value = update;
                    return true;
                }
                return false;
            }
        }

        @Override
        public void lazySetThread(Waiter2 node, Thread thread) {
            node.thread = thread;
        }

        @Override
        public void lazySetNext(Waiter2 node, @CheckForNull Waiter2 next) {
            // A plain write is enough: the node becomes reachable only through the following
            // casWaiters, whose volatile write of listeners publishes it.
            node.next = next;
        }

        @Override
        public boolean casWaiters(AbstractFutureState future, @CheckForNull Waiter2 expect, @CheckForNull Waiter2 update) {
            synchronized (future) {
                if (future.listeners == expect) {
                    future.listeners = update;
                    return true;
                }
                return false;
            }
        }

        @Override
        public boolean casListeners(AbstractFutureState future, @CheckForNull Waiter expect, Waiter update) {
            synchronized (future) {
                if (future.waiters == expect) {
                    future.waiters = update;
                    return true;
                }
                return false;
            }
        }

        @Override
        public Waiter2 exchangeWaiters(AbstractFutureState future) {
            synchronized (future) {
                Waiter2 old = future.listeners;
                if (old != Waiter2.EMPTY) {
                    future.listeners = Waiter2.EMPTY;
                }
                return old;
            }
        }

        @Override
        public Waiter exchangeListeners(AbstractFutureState future, Waiter update) {
            synchronized (future) {
                Waiter old = future.waiters;
                if (old != update) {
                    future.waiters = update;
                }
                return old;
            }
        }
    }

    public AbstractFutureState() {
    }

    /**
     * Field updaters over the state fields (FutureAtomicHelper) where the runtime allows them,
     * otherwise the lock-based helper.
     */
    private static AtomicHelper createHelper() {
        try {
            return new FutureAtomicHelper(
                    AtomicReferenceFieldUpdater.newUpdater(Waiter2.class, Thread.class, "thread"),
                    AtomicReferenceFieldUpdater.newUpdater(Waiter2.class, Waiter2.class, "next"),
                    AtomicReferenceFieldUpdater.newUpdater(AbstractFutureState.class, Waiter2.class, "listeners"),
                    AtomicReferenceFieldUpdater.newUpdater(AbstractFutureState.class, Waiter.class, "waiters"),
                    AtomicReferenceFieldUpdater.newUpdater(AbstractFutureState.class, Object.class, "value"));
        } catch (RuntimeException | Error e) {
            logger.log(Level.SEVERE, "Field updaters are not available; futures use locks.", e);
            return new LockHelper();
        }
    }

    public static boolean isDoneValue(@CheckForNull Object v) {
        // Both null (pending) and a SettableRunnable (following another future) count as not done.
        return v != null & !(v instanceof SettableRunnable);
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException, ExecutionException {
        long timeoutNanos = unit.toNanos(timeout);
        long remainingNanos = timeoutNanos;
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        Object localValue = value;
        if (isDoneValue(localValue)) {
            return getDoneValue(localValue);
        }
        // Example: get(500, NANOSECONDS) is below SPIN_THRESHOLD_NANOS, so it never parks and only
        // spins; get(0, ...) gives endNanos 0, skips both loops and times out after one look at
        // value.
        long endNanos = remainingNanos > 0 ? System.nanoTime() + remainingNanos : 0;
        if (remainingNanos >= SPIN_THRESHOLD_NANOS) {
            Waiter2 oldHead = listeners;
            if (oldHead != Waiter2.EMPTY) {
                Waiter2 node = new Waiter2();
                // Pushes a node for this thread onto the blocked-thread stack; a lost race
                // re-reads the head and retries, unless the stack became EMPTY, which means the
                // future completed.
                do {
                    helper.lazySetNext(node, oldHead);
                    if (helper.casWaiters(this, oldHead, node)) {
                        while (true) {
                            // Parks for at most the time left; the wakeup may be spurious or from
                            // releaseWaiters, so value is checked again each time.
                            LockSupport.parkNanos(this, remainingNanos);
                            if (Thread.interrupted()) {
                                removeWaiter(node);
                                throw new InterruptedException();
                            }
                            localValue = value;
                            if (isDoneValue(localValue)) {
                                return getDoneValue(localValue);
                            }
                            remainingNanos = endNanos - System.nanoTime();
                            // With under 1000 ns left the node is withdrawn and the rest is spun
                            // out below, because parking that briefly is not worth it.
                            if (remainingNanos < SPIN_THRESHOLD_NANOS) {
                                removeWaiter(node);
                                break;
                            }
                        }
                        break;
                    }
                    oldHead = listeners;
                } while (oldHead != Waiter2.EMPTY);
                // The stack was EMPTY, which completion sets only after storing value, so value is
                // non-null here.
                if (oldHead == Waiter2.EMPTY) {
                    return getDoneValue(java.util.Objects.requireNonNull(value));
                }
            } else {
                return getDoneValue(java.util.Objects.requireNonNull(value));
            }
        }
        // Spin out the last stretch (or all of a very short timeout).
        while (remainingNanos > 0) {
            localValue = value;
            if (isDoneValue(localValue)) {
                return getDoneValue(localValue);
            }
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            remainingNanos = endNanos - System.nanoTime();
        }
        // Timed out: the message names the wait and either says the future finished just as time
        // ran out or describes the future.
        String futureToString = toString();
        String unitString = unit.toString().toLowerCase(Locale.ROOT);
        String message = "Waited " + timeout + " " + unitString;
        if (isDone()) {
            throw new TimeoutException(message + " but future completed as timeout expired");
        }
        throw new TimeoutException(message + " for " + futureToString);
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        Object localValue = value;
        if (isDoneValue(localValue)) {
            return getDoneValue(localValue);
        }
        Waiter2 oldHead = listeners;
        if (oldHead != Waiter2.EMPTY) {
            Waiter2 node = new Waiter2();
            do {
                helper.lazySetNext(node, oldHead);
                if (helper.casWaiters(this, oldHead, node)) {
                    while (true) {
                        // Parks until completion releases this thread or it is interrupted; any
                        // other wakeup just rechecks value and parks again.
                        LockSupport.park(this);
                        if (Thread.interrupted()) {
                            removeWaiter(node);
                            throw new InterruptedException();
                        }
                        localValue = value;
                        if (isDoneValue(localValue)) {
                            return getDoneValue(localValue);
                        }
                    }
                }
                oldHead = listeners;
            } while (oldHead != Waiter2.EMPTY);
        }
        // Reached only once the stack was found EMPTY, so value has already been stored.
        return getDoneValue(java.util.Objects.requireNonNull(value));
    }

    /** Unlinks a blocked thread's node that gave up waiting, and any other abandoned node. */
    public final void removeWaiter(Waiter2 node) {
        // A null thread marks the node as abandoned, both for the scan below and for
        // releaseWaiters, which skips it.
        node.thread = null;
        restart:
        while (true) {
            Waiter2 pred = null;
            Waiter2 curr = listeners;
            // EMPTY means the future completed and the stack is no longer kept.
            if (curr == Waiter2.EMPTY) {
                return;
            }
            while (curr != null) {
                Waiter2 succ = curr.next;
                // Live nodes become the predecessor; abandoned ones are unlinked through pred.next
                // or, at the head, by compare-and-set.
                if (curr.thread != null) {
                    pred = curr;
                } else if (pred != null) {
                    pred.next = succ;
                    if (pred.thread == null) {
                        // The predecessor was abandoned meanwhile, so the link just written may be
                        // lost; the scan starts again from the head.
                        continue restart;
                    }
                } else if (!helper.casWaiters(this, curr, succ)) {
                    // Another thread changed the head; the scan starts again.
                    continue restart;
                }
                curr = succ;
            }
            break;
        }
    }

    @SuppressWarnings("unchecked")
    public static <V> V getDoneValue(Object obj) throws ExecutionException {
        // Maps the stored value to the caller's outcome: a cancellation throws
        // CancellationException carrying its cause, a Failure throws ExecutionException wrapping
        // the exception, NULL gives null, anything else is the result itself.
        if (obj instanceof Cancellation) {
            Throwable cause = ((Cancellation) obj).cause;
            CancellationException exception = new CancellationException("Task was cancelled.");
            if (cause != null) {
                exception.initCause(cause);
            }
            throw exception;
        } else if (obj instanceof Failure) {
            throw new ExecutionException(((Failure) obj).exception);
        } else if (obj == NULL) {
            return null;
        }
        return (V) obj;
    }

    @Override
    public boolean isDone() {
        return isDoneValue(value);
    }

    @Override
    public boolean isCancelled() {
        return value instanceof Cancellation;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Object localValue = value;
        boolean rValue = false;
        // Only a pending or following future can be cancelled; a done one returns false untouched.
        if (localValue == null | localValue instanceof SettableRunnable) {
            // One cancellation object is made and stored in every future down a chain of followed
            // futures.
            Object valueToSet = new CancelledValue(mayInterruptIfRunning, new CancellationException("Future.cancel() was called."));
            AbstractFutureState<?> abstractFuture = this;
            while (true) {
                if (helper.casValue(abstractFuture, localValue, valueToSet)) {
                    rValue = true;
                    complete(abstractFuture, mayInterruptIfRunning);
                    // This future was following another, so the cancellation is passed on to that
                    // one.
                    if (localValue instanceof SettableRunnable) {
                        ListenableFuture<?> futureToPropagateTo = ((SettableRunnable<?>) localValue).delegate;
                        if (futureToPropagateTo instanceof BaseFuture) {
                            // A future of this kind is cancelled here in the loop, without recursion.
                            AbstractFutureState<?> trusted = (AbstractFutureState<?>) futureToPropagateTo;
                            localValue = trusted.value;
                            if (localValue == null | localValue instanceof SettableRunnable) {
                                // The followed future is still pending or following in turn, so
                                // the next pass cancels it with the same value.
                                abstractFuture = trusted;
                                continue;
                            }
                        } else {
                            // Any other kind of future is cancelled through its own cancel.
                            futureToPropagateTo.cancel(mayInterruptIfRunning);
                        }
                    }
                    break;
                }
                // The compare-and-set lost: it is retried only if value is now a SettableRunnable,
                // as when setFuture won the race; a done value ends the loop.
                localValue = abstractFuture.value;
                if (!(localValue instanceof SettableRunnable)) {
                    break;
                }
            }
        }
        return rValue;
    }

    /** Called once on a cancel(true) that succeeded; subclasses interrupt their running work. */
    public void interruptTask() {
    }

    /** True if this future was cancelled with mayInterruptIfRunning set. */
    public final boolean wasInterrupted() {
        Object localValue = value;
        return (localValue instanceof Cancellation) && ((Cancellation) localValue).wasInterrupted;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Objects.requireNonNull(listener, "Runnable was null.");
        Objects.requireNonNull(executor, "Executor was null.");
        // A listener is pushed only while the future is not done and the stack is not TOMBSTONE;
        // if completion takes the stack during the retries, the loop ends and the listener runs
        // directly.
        if (!isDone()) {
            Waiter oldHead = waiters;
            if (oldHead != Waiter.TOMBSTONE) {
                Waiter newNode = new Waiter(listener, executor);
                do {
                    newNode.next = oldHead;
                    if (helper.casListeners(this, oldHead, newNode)) {
                        return;
                    }
                    oldHead = waiters;
                } while (oldHead != Waiter.TOMBSTONE);
            }
        }
        // Already done: run it now.
        executeListener(listener, executor);
    }

    /** Completes with the given result; false if this future was already completed or following. */
    public boolean set(@CheckForNull V result) {
        Object valueToSet = result == null ? NULL : result;
        // Only the move away from null succeeds, so the first of set, setException, cancel or
        // setFuture wins and later calls return false without effect.
        if (helper.casValue(this, null, valueToSet)) {
            complete(this, false);
            return true;
        }
        return false;
    }

    /** The same as set. */
    public final boolean setValue(@CheckForNull V result) {
        return set(result);
    }

    public boolean setException(Throwable throwable) {
        // A null throwable throws NullPointerException before any state changes.
        Object valueToSet = new Failure(Objects.requireNonNull(throwable));
        if (helper.casValue(this, null, valueToSet)) {
            complete(this, false);
            return true;
        }
        return false;
    }

    /**
     * Makes this future follow the given one: it completes as that one completes, and cancelling
     * this one cancels that one.
     */
    public boolean setFuture(ListenableFuture<? extends V> future) {
        Objects.requireNonNull(future);
        Object localValue = value;
        if (localValue == null) {
            // A done input is copied at once, with no listener registered on it.
            if (future.isDone()) {
                Object v = getFutureValue(future);
                if (helper.casValue(this, null, v)) {
                    complete(this, false);
                    return true;
                }
                return false;
            }
            // Otherwise the SettableRunnable goes into value first and is then added as a listener
            // on the input with an inline executor, so complete can finish this future when the
            // input finishes.
            SettableRunnable<V> valueToSet = new SettableRunnable<V>(this, future);
            if (helper.casValue(this, null, valueToSet)) {
                try {
                    future.addListener(valueToSet, InlineExecutor.INSTANCE);
                } catch (RuntimeException | Error t) {
                    // If adding the listener throws, this future fails with that throwable, but
                    // only while value still holds this SettableRunnable.
                    helper.casValue(this, valueToSet, new Failure(t));
                }
                return true;
            }
            localValue = value;
        }
        // A future already cancelled passes the cancellation on to the input, keeping its
        // interrupt flag; any other outcome leaves the input alone.
        if (localValue instanceof Cancellation) {
            future.cancel(((Cancellation) localValue).wasInterrupted);
        }
        return false;
    }

    /** The value to store for a future that is done. */
    public static Object getFutureValue(ListenableFuture<?> future) {
        // A BaseFuture's value is copied directly; an interrupting cancellation becomes a plain
        // one with the same cause, so the follower is not marked interrupted.
        if (future instanceof BaseFuture) {
            Object v = ((AbstractFutureState<?>) future).value;
            if (v instanceof Cancellation) {
                Cancellation c = (Cancellation) v;
                if (c.wasInterrupted) {
                    v = new CancelledValue(false, c.cause);
                }
            }
            return Objects.requireNonNull(v);
        }
        // A cancelled foreign future is recorded as cancelled without calling get on it.
        if (future.isCancelled()) {
            return new CancelledValue(false, new IllegalArgumentException("get() threw CancellationException, despite reporting isCancelled() == true: " + future));
        }
        try {
            // Otherwise the outcome of get is mapped: a null result to NULL, ExecutionException to
            // a Failure of its cause, CancellationException to a cancellation, any other
            // RuntimeException or Error to a Failure.
            Object v = getUninterruptibly(future);
            return v == null ? NULL : v;
        } catch (ExecutionException exception) {
            return new Failure(exception.getCause());
        } catch (CancellationException cancellation) {
            return new CancelledValue(false, cancellation);
        } catch (RuntimeException | Error t) {
            return new Failure(t);
        }
    }

    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        // Interrupts during get are absorbed and get is retried; the interrupt status is restored
        // on exit so the caller still sees it.
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Wakes the blocked threads, runs afterDone and then the listeners (following chained futures in a loop). */
    public static void complete(AbstractFutureState<?> param, boolean callInterruptTask) {
        AbstractFutureState<?> future = param;
        Waiter next = null;
        outer:
        while (true) {
            future.releaseWaiters();
            // interruptTask runs only for the future complete was called on, never for followers
            // reached inside the loop.
            if (callInterruptTask) {
                future.interruptTask();
                callInterruptTask = false;
            }
            future.afterDone();
            // Listeners still waiting from the previous future are passed in, so this future's
            // listeners run first and those after them.
            next = future.clearListeners(next);
            future = null;
            while (next != null) {
                Waiter curr = next;
                next = next.next;
                Runnable task = Objects.requireNonNull(curr.task);
                // A SettableRunnable is the listener setFuture put on an input; its owner is
                // completed here and the outer loop restarts for it, so if A follows B and B
                // follows C, completing C completes B and then A in this one call.
                if (task instanceof SettableRunnable) {
                    SettableRunnable<?> setFuture = (SettableRunnable<?>) task;
                    future = setFuture.owner;
                    // If the owner was cancelled or completed some other way meanwhile, this
                    // listener does nothing.
                    if (future.value == setFuture) {
                        Object valueToSet = getFutureValue(setFuture.delegate);
                        if (helper.casValue(future, setFuture, valueToSet)) {
                            continue outer;
                        }
                    }
                } else {
                    executeListener(task, Objects.requireNonNull(curr.executor));
                }
            }
            break;
        }
    }

    /** Runs once when this future completes, before its listeners. */
    public void afterDone() {
    }

    /** The failure this future completed with, or null. */
    @CheckForNull
    public final Throwable getFailure() {
        Object localValue = value;
        if (localValue instanceof Failure) {
            return ((Failure) localValue).exception;
        }
        return null;
    }

    /** Cancels the related future if this one was cancelled, passing on the interrupt flag. */
    public final void propagateCancellation(@CheckForNull Future<?> related) {
        if (related != null & isCancelled()) {
            related.cancel(wasInterrupted());
        }
    }

    public final void releaseWaiters() {
        // Unparks each thread still waiting; nodes with a null thread gave up and are skipped, and
        // the thread field is cleared before unparking.
        for (Waiter2 currentWaiter = helper.exchangeWaiters(this); currentWaiter != null; currentWaiter = currentWaiter.next) {
            Thread w = currentWaiter.thread;
            if (w != null) {
                currentWaiter.thread = null;
                LockSupport.unpark(w);
            }
        }
    }

    /** Takes the listener stack and returns it in the order of registration, followed by onto. */
    @CheckForNull
    public final Waiter clearListeners(@CheckForNull Waiter onto) {
        // Example: listeners added as L1, L2, L3 sit on the stack as L3, L2, L1 and come back as
        // L1, L2, L3, then onto; TOMBSTONE left behind stops further pushes.
        Waiter head = helper.exchangeListeners(this, Waiter.TOMBSTONE);
        Waiter reversedList = onto;
        while (head != null) {
            Waiter tmp = head;
            head = head.next;
            tmp.next = reversedList;
            reversedList = tmp;
        }
        return reversedList;
    }

    /** Extra detail for toString while pending. */
    @CheckForNull
    public String pendingToString() {
        // A ScheduledFuture shows its delay left in milliseconds instead of describe().
        if (this instanceof ScheduledFuture) {
            return "remaining delay=[" + ((ScheduledFuture<?>) this).getDelay(TimeUnit.MILLISECONDS) + " ms]";
        }
        return describe();
    }

    /** What this future works on, for toString; null if nothing to say. */
    @CheckForNull
    public String describe() {
        return null;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Builds text of the form ClassName@hash[status=PENDING, info=[...]], or the done status
        // with its result or cause.
        builder.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append("[status=");
        if (isCancelled()) {
            builder.append("CANCELLED");
        } else if (isDone()) {
            addDoneString(builder);
        } else {
            builder.append("PENDING");
            Object localValue = value;
            if (localValue instanceof SettableRunnable) {
                builder.append(", setFuture=[").append(((SettableRunnable<?>) localValue).delegate).append("]");
            } else {
                String pending;
                try {
                    pending = pendingToString();
                } catch (RuntimeException | StackOverflowError e) {
                    pending = "Exception thrown from implementation: " + e.getClass();
                }
                if (pending != null && !pending.isEmpty()) {
                    builder.append(", info=[").append(pending).append("]");
                }
            }
            // If the future completed while the pending text was being built, everything after
            // "[status=" (8 characters) is replaced with the done text.
            if (isDone()) {
                builder.delete(builder.indexOf("[status=") + 8, builder.length());
                addDoneString(builder);
            }
        }
        return builder.append("]").toString();
    }

    private void addDoneString(StringBuilder builder) {
        try {
            V value = getUninterruptibly(this);
            // A future whose result is itself prints "this future" instead of calling its own
            // toString again.
            builder.append("SUCCESS, result=[").append(value == this ? "this future" : String.valueOf(value)).append("]");
        } catch (ExecutionException e) {
            builder.append("FAILURE, cause=[").append(e.getCause()).append("]");
        } catch (CancellationException e) {
            builder.append("CANCELLED");
        } catch (RuntimeException e) {
            // A get that throws some other RuntimeException is reported by class instead of
            // failing toString.
            builder.append("UNKNOWN, cause=[").append(e.getClass()).append(" thrown from get()]");
        }
    }

    public static void executeListener(Runnable runnable, Executor executor) {
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            // An executor that throws is logged and otherwise ignored, so complete still runs the
            // remaining listeners.
            logger.log(Level.SEVERE, "RuntimeException while executing runnable " + runnable + " with executor " + executor, e);
        }
    }
}
