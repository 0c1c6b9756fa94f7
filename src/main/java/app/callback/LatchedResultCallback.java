/*
 * Stores three untyped objects and reads them as different types depending on the entry point.
 * onResult treats them as a report sender, a task completion source and a result payload. invoke
 * casts the same fields for a_2.finally_. An instance therefore works only through the entry point
 * that matches the objects given to the constructor.
 */
package app.callback;

import app.media2.ServiceTask;
import app.tasks.BackgroundExecutors;
import app.tasks.ResultPayload;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.exoplayer2.v_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import sender.ReportSender;

public final class LatchedResultCallback implements p_2.a_2 {
    public final Object callback;
    public final Object taskSource;
    public final Object value;

    public final void onResult(Exception error) {
        ReportSender result = (ReportSender) this.callback;
        TaskCompletionSource source = (TaskCompletionSource) this.taskSource;
        ResultPayload data = (ResultPayload) this.value;
        // Throws NullPointerException here if the callback is null, before any thread starts or
        // the task source is touched.
        result.getClass();
        if (error == null) {
            CountDownLatch latch = new CountDownLatch(1);
            // The latch is passed only to this task, so only the task can count it down and end
            // the wait below before the timeout.
            new Thread(new ServiceTask(result, 3, latch)).start();
            TimeUnit unit = TimeUnit.SECONDS;
            ExecutorService executor = BackgroundExecutors.executor;
            // Waits up to two seconds for the latch, ignoring interrupts until the wait is over.
            boolean interrupted = false;
            try {
                long remainingNanos = unit.toNanos(2L);
                long deadline = System.nanoTime() + remainingNanos;
                while (true) {
                    try {
                        latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException e) {
                        // Remaining time is recomputed from the fixed deadline, so repeated
                        // interrupts never stretch the total wait past two seconds. A negative
                        // remainder makes the next await return at once.
                        remainingNanos = deadline - System.nanoTime();
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            // Runs whether the latch reached zero or the time ran out, because the await result is
            // not checked. Both trySet calls do nothing if the task is already complete.
            source.trySetResult(data);
            return;
        }
        source.trySetException(error);
    }

    public LatchedResultCallback(Object obj, Object obj2, Object obj3) {
        this.callback = obj;
        this.taskSource = obj2;
        this.value = obj3;
    }

    @Override
    public final void invoke(Object objParam) {
        a_2.finally_((b_2.a_2) this.callback, (v_2) this.taskSource, (h_2) this.value, (b_2) objParam);
    }
}
