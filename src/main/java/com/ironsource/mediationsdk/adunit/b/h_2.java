package com.ironsource.mediationsdk.adunit.b;

import android.text.TextUtils;

import java.util.HashMap;

import reporting.EvalSnapshot;

public final class h_2 extends EvalSnapshot {

    public h_2(d_2 controller) {
        super(controller);
    }

    /**
     * report load ad started
     *
     * @param publisherLoad describes if the load was initiated by the publisher or internally
     */
    public final void a(boolean publisherLoad) {
        HashMap<String, Object> additionalData = new HashMap<>();
        // publisherLoad is only put when true, so the key is never sent as false; its absence
        // means an internal load.
        if (publisherLoad) {
            additionalData.put("publisherLoad", publisherLoad);
        }
        // The map is sent even when empty, never null.
        reportEvent(b_2.LOAD_AD, additionalData);
    }

    /**
     * report load ad failed
     *
     * @param duration  total duration of the load process
     * @param errorCode error code
     */
    public final void a(long duration, int errorCode) {
        HashMap<String, Object> additionalData = new HashMap<>();
        additionalData.put("duration", duration);
        additionalData.put("errorCode", errorCode);
        reportEvent(b_2.LOAD_AD_FAILED, additionalData);
    }

    /**
     * report load ad failed with reason
     *
     * @param duration  total duration of the load process
     * @param errorCode error code
     * @param reason    error reason
     */
    public final void a(long duration, int errorCode, String reason) {
        HashMap<String, Object> additionalData = new HashMap<>();
        additionalData.put("duration", duration);
        additionalData.put("errorCode", errorCode);
        // TextUtils.isEmpty covers both null and "", so in either case the event carries only
        // duration and errorCode.
        if (!TextUtils.isEmpty(reason)) {
            additionalData.put("reason", reason);
        }
        reportEvent(b_2.LOAD_AD_FAILED_WITH_REASON, additionalData);
    }

    /**
     * report load ad success
     *
     * @param duration              total duration of the load process
     * @param publisherLoad describes if the load was initiated by the publisher or internally
     */
    public final void a(long duration, boolean publisherLoad) {
        HashMap<String, Object> additionalData = new HashMap<>();
        additionalData.put("duration", duration);
        if (publisherLoad) {
            additionalData.put("publisherLoad", publisherLoad);
        }
        reportEvent(b_2.LOAD_AD_SUCCESS, additionalData);
    }

    /**
     * report load ad no fill
     *
     * @param duration  total duration of the load process
     * @param errorCode error code
     */
    public final void b(long duration, int errorCode) {
        HashMap<String, Object> additionalData = new HashMap<>();
        additionalData.put("duration", duration);
        additionalData.put("errorCode", errorCode);
        // Same keys as load failed; only the event type separates a no-fill from a failure.
        reportEvent(b_2.LOAD_AD_NO_FILL, additionalData);
    }

    /**
     * report ad availability changed
     *
     * @param isAvailable availability
     * @param duration    load process duration
     * @param isExpired   an extra flag that specifies if the reason for changing ad availability is that loaded ads are expired
     */
    public final void a(boolean isAvailable, long duration, boolean isExpired) {
        HashMap<String, Object> additionalData = new HashMap<>();
        additionalData.put("duration", duration);
        // Expiry adds the fixed code 1057 and a reason, even when isAvailable is true; otherwise
        // only the duration is sent.
        if (isExpired) {
            additionalData.put("errorCode", 1057);
            additionalData.put("reason", "loaded ads are expired");
        }
        // isAvailable only selects the event type and is never put in the map.
        reportEvent(isAvailable ? b_2.AD_AVAILABILITY_CHANGED_TRUE : b_2.AD_AVAILABILITY_CHANGED_FALSE, additionalData);
    }
}
