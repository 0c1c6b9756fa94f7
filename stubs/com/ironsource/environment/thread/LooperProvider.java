// Stand-in for the IronSource SDK's LooperProvider: the looper of the SDK's own background thread,
// started on first use.
package com.ironsource.environment.thread;

import android.os.HandlerThread;
import android.os.Looper;

public class LooperProvider {
    private static HandlerThread thread;

    public static synchronized Looper getLooper() {
        if (thread == null) {
            thread = new HandlerThread("IronSourceThread");
            thread.start();
        }
        return thread.getLooper();
    }
}
