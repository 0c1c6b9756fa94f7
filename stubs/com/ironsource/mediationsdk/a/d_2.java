// Stand-in for the IronSource SDK's interstitial events manager (minified name a.d_2): the single
// instance that records the events of ad units other than rewarded video and offerwall.
package com.ironsource.mediationsdk.a;

public final class d_2 extends b_2 {
    private static d_2 instance;

    private d_2() {
        this.import_ = "ironbeast";
        this.while_ = 2;
        this.native_ = "IS";
    }

    public static synchronized d_2 d() {
        if (instance == null) {
            instance = new d_2();
            instance.for_();
        }
        return instance;
    }
}
