/*
 * Hands a Bundle from a callback thread to a waiting thread. onResult stores the bundle and wakes
 * a waiter, and awaitBundle blocks until that happens or the timeout runs out. Both methods lock
 * on the result reference, so the ready flag and the stored bundle change together. awaitString
 * goes on to pull a String from the awaited bundle.
 */
package app.measurement;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class BlockingBundle extends BundleCallback {
    /**
     * Set only under the lock on result. It lets awaitBundle skip waiting when onResult has
     * already run.
     */
    public boolean ready;
    public final AtomicReference result = new AtomicReference<>();

    /**
     * Returns null for a null bundle or a missing "r" entry. Otherwise it returns the entry cast
     * to cls.
     */
    public static final Object extractValue(Class cls, Bundle bundle) {
        if (bundle != null) {
            Object obj = bundle.get("r");
            if (obj != null) {
                try {
                    // If the entry has another type, the ClassCastException is thrown again to the
                    // caller.
                    return cls.cast(obj);
                } catch (ClassCastException e) {
                    String.format("Unexpected object type. Expected, Received: %s, %s", cls.getCanonicalName(), obj.getClass().getCanonicalName());
                    throw e;
                }
            }
            return null;
        }
        return null;
    }

    @Override
    public final void onResult(Bundle bundle) {
        synchronized (this.result) {
            try {
                this.result.set(bundle);
                this.ready = true;
            } finally {
                // notify runs in finally, so a thread blocked in awaitBundle is woken even if
                // storing fails.
                this.result.notify();
            }
        }
    }

    public final Bundle awaitBundle(long j) {
        Bundle bundle;
        synchronized (this.result) {
            if (!this.ready) {
                try {
                    // Waits once for up to j milliseconds. Under Object.wait, j of 0 means waiting
                    // without a limit.
                    this.result.wait(j);
                } catch (InterruptedException unused) {
                    // An interrupt gives null, just as a timeout with no result does, because
                    // result starts empty.
                    return null;
                }
            }
            bundle = (Bundle) this.result.get();
        }
        return bundle;
    }

    public final String awaitString(long j) {
        return (String) extractValue(String.class, awaitBundle(j));
    }
}
