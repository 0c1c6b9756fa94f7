/*
 * Reports auction and waterfall events for the owning d_2 manager. Each method wraps its arguments
 * in a parameter map and passes it with an event type to the inherited report().
 */
package com.ironsource.mediationsdk.adunit.b;

import app.media.AppInfo;

import android.text.TextUtils;

import java.util.HashMap;

import reporting.EventReporter;

public final class e_2 extends EventReporter {

    public e_2(d_2 eventsManager) {
        super(eventsManager);
    }

    public final void a() {
        report(b_2.AUCTION_REQUEST, null);
    }

    public final void a(long duration) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The duration is autoboxed to Long and is always sent, zero included, unlike the reward
        // event in a_2.
        hashMap.put("duration", duration);
        report(b_2.AUCTION_SUCCESS, hashMap);
    }

    public final void a(long duration, int errorCode, String errorMsg) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("duration", duration);
        hashMap.put("errorCode", errorCode);
        // A null or empty message leaves reason out, while errorCode is still sent.
        if (!TextUtils.isEmpty(errorMsg))
        {
            hashMap.put("reason", errorMsg);
        }
        report(b_2.AUCTION_FAILED, hashMap);
    }

    public final void a(String provider) {
        // The provider name goes into the generic ext1 key rather than a named one.
        HashMap singletonMap = AppInfo.singletonMap("ext1", provider);
        report(b_2.AUCTION_REQUEST_WATERFALL, singletonMap);
    }

    public final void b(String provider) {
        HashMap singletonMap = AppInfo.singletonMap("ext1", provider);
        report(b_2.AUCTION_RESULT_WATERFALL, singletonMap);
    }

    /**
     * AD_UNIT_CAPPED here carries only the auction id, with no placement.
     */
    public final void c(String auctionId) {
        HashMap singletonMap = AppInfo.singletonMap("auctionId", auctionId);
        report(b_2.AD_UNIT_CAPPED, singletonMap);
    }
}
