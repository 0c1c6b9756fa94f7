package com.ironsource.mediationsdk.adunit.c;

import com.ironsource.mediationsdk.ai;
import com.ironsource.mediationsdk.adunit.c.b.a_2;

import java.util.Timer;
import java.util.TimerTask;

public final class c_2 {

    public final a_2 do__2;
    public final ai if__2;
    public Timer for_;

    public c_2(a_2 settings, ai callback) {
        this.do__2 = settings;
        this.if__2 = callback;
    }

    /**
     * start the timer unless in manual mode
     */
    public final void a() {
        if (do__2.a != a_2.a_3.MANUAL) {
            do__2(do__2.c);
        }
    }

    /**
     * start the timer immediately unless in manual mode
     */
    public final void b() {
        if (do__2.a != a_2.a_3.MANUAL) {
            do__2(0L);
        }
    }

    /**
     * cancel any running timer and schedule a new one
     */
    public final void do__2(long delay) {
        // Cancel first so only one callback is ever pending; a cancelled Timer can't be
        // rescheduled, hence a new one.
        if (for_ != null) {
            for_.cancel();
            for_ = null;
        }

        for_ = new Timer();
        for_.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own background thread, not the caller's.
                if__2.e();
            }
        }, delay);
    }
}
