// Stand-in for the IronSource SDK's ad unit manager base (minified name adunit.c.d_2): holds the
// ad unit's configuration and routes its callbacks (public_); do__2 builds the AdInfo of an
// auction; for_ makes a log line. No networks are loaded here.
package com.ironsource.mediationsdk.adunit.c;

import app.ironsource.AdUnitRouter;

import com.ironsource.mediationsdk.IronSourceSegment;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.Set;

public abstract class d_2<Smash, Listener> {
    public static class a_3 {
        /** The AdInfo of the ad that the auction with this id chose. */
        public AdInfo a(String auctionId) {
            return new AdInfo();
        }
    }

    public final a_2 config;
    public final Set<ImpressionDataListener> impressionDataListeners;
    public final IronSourceSegment segment;
    public final AdUnitRouter public_;
    public final a_3 do__2 = new a_3();

    public d_2(a_2 config, Set<ImpressionDataListener> impressionDataListeners, IronSourceSegment segment) {
        this.config = config;
        this.impressionDataListeners = impressionDataListeners;
        this.segment = segment;
        this.public_ = new AdUnitRouter(config.do__2);
    }

    /** The log line for a message of this ad unit. */
    public String for_(String message) {
        return public_.adUnit + ": " + message;
    }
}
