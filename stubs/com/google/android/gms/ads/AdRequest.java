// Stand-in for Google Mobile Ads' AdRequest: a request carries nothing here; the stand-in ads answer
// from their ad unit id alone.
package com.google.android.gms.ads;

public class AdRequest {
    /** The code a load reports when the request is invalid, e.g. its ad unit id is empty. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    /**
     * The answer every stand-in load gives: null when the unit id can be served, else the error the
     * SDK reports for an empty id.
     */
    static LoadAdError checkAdUnitId(String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new LoadAdError(ERROR_CODE_INVALID_REQUEST, "Invalid request: the ad unit ID is empty.", MobileAds.ERROR_DOMAIN);
        }
        return null;
    }
}
