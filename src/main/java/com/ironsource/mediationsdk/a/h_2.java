/*
 * Supplies the one shared rewarded-video event reporter, a b_2 subclass that its constructor sets
 * up with "outcome", 3 and "RV". Its overrides give a list of integer codes, sort events by type
 * and derive a value per event. d() builds the instance once and runs for_() on it before
 * returning it. The adunit events manager picks this instance for both rewarded-video and
 * offerwall units.
 */
package com.ironsource.mediationsdk.a;

import com.ironsource.mediationsdk.utils.o_2;

public final class h_2 extends b_2 {
    public static h_2 default_;
    public final String throws_;

    private h_2() {
        super();
        this.import_ = "outcome";
        this.while_ = 3;
        this.native_ = "RV";
        this.throws_ = "";
    }

    /**
     * Synchronized so that two threads making the first call at once cannot build two instances,
     * and for_() runs only on the call that creates one.
     */
    public static synchronized h_2 d() {
        if (h_2.default_ == null) {
            h_2.default_ = new h_2();
            h_2.default_.for_();
        }
        return h_2.default_;
    }

    @Override
    public final void goto_() {
        public_.add(Integer.valueOf(1000));
        public_.add(Integer.valueOf(1001));
        public_.add(Integer.valueOf(1002));
        public_.add(Integer.valueOf(1003));
        public_.add(Integer.valueOf(1200));
        public_.add(Integer.valueOf(1209));
        public_.add(Integer.valueOf(1210));
        public_.add(Integer.valueOf(1211));
        public_.add(Integer.valueOf(1212));
        public_.add(Integer.valueOf(1213));
        public_.add(1220);
    }

    @Override
    public final boolean class_(c_2 event) {
        int type = event.a();
        // Nine event types pass this check; for example 1003 is accepted and 1004 is not.
        return (type == 14 || type == 514 || type == 305 || type == 1003 || type == 1005 || type == 1203 || type == 1010 || type == 1301 || type == 1302);
    }

    @Override
    public final boolean this_(c_2 event) {
        return event.a() == 305;
    }

    @Override
    public final int final_(c_2 event) {
        // The flag is 1 only when const_ maps the event type to OFFERWALL's category, and the XOR
        // flips it, so an offerwall event passes 0 to o_2 and any other event passes 1.
        int isOfferwall = b_2.const_(event.a()) == b_2.a_2.OFFERWALL.do__2 ? 1 : 0;
        return o_2.a().b(isOfferwall ^ 1);
    }

    @Override
    public final String break_(int reason) {
        // Reason 15 or anything in 300–399 (e.g. 305) returns throws_; 400 and every other reason
        // return an empty string.
        if (reason == 15 || (reason >= 300 && reason < 400)) {
            return this.throws_;
        }
        return "";
    }
}
