/*
 * Handles a callback that carries a smash and a placement. It logs the smash, builds ad info from
 * it through the shared do__2 helper, and hands the placement and info to ae.a() only when the
 * router's ad unit is REWARDED_VIDEO. Any other unit gets a warning and nothing more.
 */
package com.ironsource.mediationsdk.adunit.c;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceSegment;
import com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdInteractionAdapter;
import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdRewardListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.adunit.d.a.b_2;
import com.ironsource.mediationsdk.ae;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.model.Placement;

import java.util.Set;

import app.ironsource.AdUnitRouter;

public abstract class f_2<Smash extends b_2<?>>
        extends d_2<Smash, BaseAdInteractionAdapter<?, AdapterAdRewardListener>>
        implements com.ironsource.mediationsdk.adunit.c.a.c_2 {

    public f_2(a_2 config,
               Set<ImpressionDataListener> impressionDataListeners,
               IronSourceSegment segment) {
        super(config, impressionDataListeners, segment);
    }

    @Override
    public final void a(b_2<?> smash, Placement placement) {
        IronLog logger = IronLog.INTERNAL;
        logger.verbose(for_(smash.m()));
        // The info is built before the unit check, so it is computed even when the unit is
        // unsupported and then discarded.
        AdInfo adInfo = do__2.a(smash.o());
        AdUnitRouter router = this.public_;

        // The early return keeps the warning below from firing for rewarded video.
        if (router.adUnit == IronSource.AD_UNIT.REWARDED_VIDEO) {
            ae.a().a(placement, adInfo);
            return;
        }
        // The placement is dropped here.
        logger.warning("ad unit not supported - " + router.adUnit);
    }
}
