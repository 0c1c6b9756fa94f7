/*
 * Runs posted tasks one at a time on a single named background HandlerThread, shared through the
 * instance that a() creates lazily.
 */
package com.ironsource.mediationsdk.a;

import android.os.Handler;
import android.os.HandlerThread;

public final class i_2 extends Thread {
    public static i_2 native_;
    public final fK do__2 = new fK();

    private i_2() {
        // start() has to come first, because getLooper() returns null for a thread that has not
        // started and otherwise blocks until its looper is ready.
        this.do__2.start();
        this.do__2.do__2 = new Handler(this.do__2.getLooper());
    }

    public static synchronized i_2 a() {
        if (native_ == null) {
            native_ = new i_2();
        }
        return native_;
    }

    public final synchronized void a(Runnable runnable) {
        if (this.do__2 == null) {
            return;
        }
        if (this.do__2.do__2 != null) {
            this.do__2.do__2.post(runnable);
        }
    }

    public final class fK extends HandlerThread {
        public Handler do__2;

        public fK() {
            super("i");
            setUncaughtExceptionHandler(new com.ironsource.mediationsdk.logger.c_2());
        }
    }
}
