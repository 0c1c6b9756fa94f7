/*
 * Forwards a boolean flag and ad info to ae.a() only when the router was built for rewarded video.
 * Any other ad unit leads to an internal warning instead, and nothing is forwarded.
 */
package app.ironsource;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.ae;
import com.ironsource.mediationsdk.logger.IronLog;

public final class AdUnitRouter {
    public final IronSource.AD_UNIT adUnit;

    public AdUnitRouter(IronSource.AD_UNIT adUnit) {
        this.adUnit = adUnit;
    }

    public final void dispatch(boolean z, AdInfo adInfo) {
        IronSource.AD_UNIT ad_unit = IronSource.AD_UNIT.REWARDED_VIDEO;
        IronSource.AD_UNIT ad_unit2 = this.adUnit;
        if (ad_unit2 == ad_unit) {
            ae.a().a(z, adInfo);
            return;
        }
        IronLog.INTERNAL.warning("ad unit not supported - " + ad_unit2);
    }
}
