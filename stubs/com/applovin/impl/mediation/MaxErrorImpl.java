// Stand-in for AppLovin MAX's internal MaxError implementation, and the one check every stand-in
// load makes: an empty ad unit id cannot be served.
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxError;

public final class MaxErrorImpl implements MaxError {
    private final int code;
    private final String message;

    public MaxErrorImpl(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** Null when the unit id can be served, else the error the load reports. */
    public static MaxError checkAdUnitId(String adUnitId) {
        if (adUnitId != null && !adUnitId.isEmpty()) {
            return null;
        }
        return new MaxErrorImpl(-1, "Invalid ad unit ID: the ad unit ID is empty.");
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
