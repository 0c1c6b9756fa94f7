// Stand-in for AppLovin MAX's internal MaxAd implementation: the ad the stand-in loads hand out.
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;

public final class MaxAdImpl implements MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;

    public MaxAdImpl(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public MaxAdFormat getFormat() {
        return format;
    }
}
