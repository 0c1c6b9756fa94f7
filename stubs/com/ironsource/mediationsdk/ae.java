// Stand-in for the IronSource SDK's rewarded-video listener wrapper (minified name ae): the
// single instance passes availability changes and rewards on to the app's listener; no listener is
// registered here, so they go nowhere.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.model.Placement;

public class ae {
    private static final ae INSTANCE = new ae();

    public static ae a() {
        return INSTANCE;
    }

    /** Availability of a rewarded video changed. */
    public void a(boolean available, AdInfo adInfo) {
    }

    /** The user earned the reward of the placement. */
    public void a(Placement placement, AdInfo adInfo) {
    }
}
