// Stand-in for the Google Mobile Ads SDK's overlay.zzl: the full-screen ad overlay shown over an
// activity; zzb() closes it and zzx() tears it down.
package com.google.android.gms.ads.internal.overlay;

public class zzl {
    private boolean closed;
    private boolean destroyed;

    /** Closes the overlay. */
    public synchronized void zzb() {
        closed = true;
    }

    /** Tears the overlay down; it can't be shown again. */
    public synchronized void zzx() {
        closed = true;
        destroyed = true;
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    public synchronized boolean isDestroyed() {
        return destroyed;
    }
}
