// Stand-in for the Google Mobile Ads SDK's util.zzas: the debug-gesture listener an ad view's
// wrapping layout hands every intercepted touch to. It keeps the last touch seen.
package com.google.android.gms.ads.internal.util;

import android.view.MotionEvent;

public class zzas {
    public int lastAction = -1;
    public int lastPointerCount;
    public float lastX;
    public float lastY;

    public zzas() {
    }

    /** Observes one touch event; the event itself is left unchanged. */
    public void zzm(MotionEvent event) {
        this.lastAction = event.getActionMasked();
        this.lastPointerCount = event.getPointerCount();
        this.lastX = event.getX();
        this.lastY = event.getY();
    }
}
