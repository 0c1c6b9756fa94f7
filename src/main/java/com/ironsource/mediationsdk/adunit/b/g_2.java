package com.ironsource.mediationsdk.adunit.b;

import java.util.HashMap;

import reporting.EvalSnapshot;

public final class g_2 extends EvalSnapshot {

    public g_2(d_2 controller) {
        super(controller);
    }

    /**
     * Report init started
     */
    public final void a() { reportEvent(b_2.INIT_STARTED, null); }

    /**
     * Report init ended
     *
     * @param duration total duration of the init process
     */
    public final void a(long duration) {
        HashMap<String, Object> additionalData = new HashMap<>();
        // The duration is boxed to a Long; unlike init started, which passes null, this event
        // always gets a map.
        additionalData.put("duration", duration);
        reportEvent(b_2.INIT_ENDED, additionalData);
    }
}
