// Stand-in for Google Play services' com.google.android.gms.common.api.internal.BasePendingResult (a result that arrives later), with the minified member names this code calls.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import api.result.PendingResult;
import api.result.Releasable;
import api.result.Result;

public abstract class BasePendingResult<R extends Result> extends PendingResult<R> {
    /** Guards the result state. */
    public final Object do__2 = new Object();
    /** The client the call was made on, if any. */
    public final WeakReference<GoogleApiClient> if__2;
    /** Where the result is reported besides the caller (cleared when the client goes away). */
    public final AtomicReference<Object> try_ = new AtomicReference<>();
    /** The result, once set. */
    public R case_;
    /** Whether a result callback is registered. */
    public boolean this_;
    /** Set on the thread while a result transform runs; calls made then are part of a chain. */
    public static final ThreadLocal<Boolean> TRANSFORM_RUNNING = ThreadLocal.withInitial(() -> Boolean.FALSE);
    private final CountDownLatch latch = new CountDownLatch(1);
    private Status status;
    private boolean canceled;
    private boolean consumed;

    protected BasePendingResult() {
        this((GoogleApiClient) null);
    }

    protected BasePendingResult(GoogleApiClient client) {
        this.if__2 = new WeakReference<>(client);
    }

    /** Marks the call as part of a chain when it is made while a transform runs. */
    public final void goto_() {
        this_ = this_ || TRANSFORM_RUNNING.get();
    }

    /** The result to report when the call fails with the given status. */
    protected abstract R createFailedResult(Status status);

    public final boolean isReady() {
        return latch.getCount() == 0;
    }

    public final void setResult(R result) {
        synchronized (do__2) {
            if (consumed || canceled) {
                this_(result);
                return;
            }
            if (isReady()) {
                return;
            }
            case_ = result;
            status = result.getStatus();
            latch.countDown();
        }
    }

    /** Cancels the call: the result so far is released and a canceled result is set. */
    public void do__2() {
        synchronized (do__2) {
            if (canceled || consumed) {
                return;
            }
            this_(case_);
            canceled = true;
            if (!isReady()) {
                case_ = createFailedResult(Status.extends_);
                status = case_.getStatus();
                latch.countDown();
            }
        }
    }

    /** Whether the call was canceled. */
    public final boolean new_() {
        synchronized (do__2) {
            return canceled;
        }
    }

    /** Fails the call with the status unless a result is already there. */
    public final void for_(Status failure) {
        synchronized (do__2) {
            if (!isReady()) {
                setResult(createFailedResult(failure));
            }
        }
    }

    public final Status getStatusIfReady() {
        synchronized (do__2) {
            return status;
        }
    }

    /** Releases a result that holds resources. */
    public static void this_(Result result) {
        if (result instanceof Releasable) {
            try {
                ((Releasable) result).release();
            } catch (RuntimeException e) {
                android.util.Log.w("BasePendingResult", "Unable to release " + result, e);
            }
        }
    }
}
