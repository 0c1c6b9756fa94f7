/*
 * Turns one ad unit's lifecycle actions (show attempts, capping, open, close, click, reward,
 * start, end, visibility) into events for the owning d_2 manager. Each method builds a parameter
 * map, usually keyed by placement name, and passes it with a b_2 event type to the inherited
 * report(). The reward method is the exception: it calls the manager's do__2 directly so that it
 * can supply its own timestamp. Optional values such as provider, close type and dynamic user id
 * are added only when they are non-empty.
 */
package com.ironsource.mediationsdk.adunit.b;

import app.media.AppInfo;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import reporting.EventReporter;

public final class a_2 extends EventReporter {
    public a_2(d_2 eventsManager) {
        super(eventsManager);
    }

    public final void a(boolean success) {
        HashMap hashMap = new HashMap();
        // The status is sent as the string "true" or "false", not as a boolean.
        hashMap.put("status", success ? "true" : "false");
        report(b_2.SHOW_AD_CHANCE, hashMap);
    }

    public final void a() {
        report(b_2.SESSION_CAPPED, null);
    }

    public final void h(String placementName) {
        HashMap singletonMap = AppInfo.singletonMap("placement", placementName);
        report(b_2.PLACEMENT_CAPPED, singletonMap);
    }

    public final void a(String placementName) {
        HashMap singletonMap = AppInfo.singletonMap("placement", placementName);
        report(b_2.SHOW_AD, singletonMap);
    }

    public final void b(String placementName) {
        HashMap singletonMap = AppInfo.singletonMap("placement", placementName);
        report(b_2.SHOW_AD_SUCCESS, singletonMap);
    }

    public final void a(String placementName, int errorCode, String errorMsg, String provider) {
        HashMap singletonMap = AppInfo.singletonMap("placement", placementName);
        singletonMap.put("errorCode", Integer.valueOf(errorCode));
        singletonMap.put("reason", errorMsg);
        // TextUtils.isEmpty is true for null as well as for an empty string, so a missing provider
        // leaves ext1 out rather than sending it empty.
        if (!TextUtils.isEmpty(provider)) {
            singletonMap.put("ext1", provider);
        }
        report(b_2.SHOW_AD_FAILED, singletonMap);
    }

    public final void c(String placementName) {
        HashMap singletonMap = AppInfo.singletonMap("placement", placementName);
        report(b_2.AD_OPENED, singletonMap);
    }

    public final void a(String placementName, String type) {
        HashMap singletonMap = AppInfo.singletonMap("placement", placementName);
        // The close type goes into ext1 only when one is given; otherwise AD_CLOSED carries only
        // the placement.
        if (!TextUtils.isEmpty(type)) {
            singletonMap.put("ext1", type);
        }
        report(b_2.AD_CLOSED, singletonMap);
    }

    public final void d(String placementName) {
        HashMap singletonMap = AppInfo.singletonMap("placement", placementName);
        report(b_2.AD_CLICKED, singletonMap);
    }

    public final void a(String placementName, String rewardName, int rewardAmount, long timestamp, String transId, long duration, Map<String, Object> extraParams, String dynamicUserId) {
        HashMap hashMap = new HashMap();
        hashMap.put("placement", placementName);
        hashMap.put("rewardName", rewardName);
        hashMap.put("rewardAmount", Integer.valueOf(rewardAmount));
        hashMap.put("transId", transId);
        // A duration of zero is treated as absent and is left out of the event.
        if (duration != 0) {
            hashMap.put("duration", Long.valueOf(duration));
        }
        // These entries are added after the fixed keys, so an extra entry named, say, placement or
        // transId replaces the value set above. HashMap.putAll throws NullPointerException when
        // extraParams is null.
        hashMap.putAll(extraParams);
        if (!TextUtils.isEmpty(dynamicUserId)) {
            hashMap.put("dynamicUserId", dynamicUserId);
        }
        // This goes straight to the manager, so the event carries the timestamp the caller
        // supplied.
        eventsManager.do__2(b_2.AD_REWARDED, hashMap, timestamp);
    }

    public final void e(String placementName) {
        HashMap singletonMap = AppInfo.singletonMap("placement", placementName);
        report(b_2.AD_STARTED, singletonMap);
    }

    public final void f(String placementName) {
        HashMap singletonMap = AppInfo.singletonMap("placement", placementName);
        report(b_2.AD_ENDED, singletonMap);
    }

    public final void g(String placementName) {
        HashMap singletonMap = AppInfo.singletonMap("placement", placementName);
        report(b_2.AD_VISIBLE, singletonMap);
    }
}
