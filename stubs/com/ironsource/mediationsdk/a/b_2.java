// Stand-in for the IronSource SDK's events manager base (minified name a.b_2). Nothing is sent to
// IronSource's servers: b keeps the events it is given. for_ fills the trigger event ids (goto_);
// the other hooks say what a subclass does with an event and answer "no" by default.
package com.ironsource.mediationsdk.a;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class b_2 {
    /** The ad units an event id belongs to, with their numeric codes. */
    public enum a_2 {
        REWARDED_VIDEO(1),
        INTERSTITIAL(2),
        OFFERWALL(3),
        BANNER(8);

        public final int do__2;

        a_2(int code) {
            this.do__2 = code;
        }
    }

    /** The formatter type of the events ("outcome", "ironbeast"). */
    public String import_;
    /** The ad unit code. */
    public int while_;
    /** The ad unit's short name ("RV", "IS", ...). */
    public String native_;
    /** The event ids that trigger a send. */
    public final Set<Integer> public_ = new HashSet<>();
    private final List<c_2> events = new ArrayList<>();

    /** Sets up the manager: loads the trigger event ids. */
    public void for_() {
        goto_();
    }

    /** Adds the trigger event ids to public_. */
    public void goto_() {
    }

    /** Records an event. */
    public synchronized void b(c_2 event) {
        events.add(event);
    }

    public boolean class_(c_2 event) {
        return false;
    }

    public boolean this_(c_2 event) {
        return false;
    }

    public int final_(c_2 event) {
        return 0;
    }

    public String break_(int reason) {
        return "";
    }

    /**
     * The code of the ad unit an event id belongs to: 300-399 offerwall, 1000-1999 and 81000-81999
     * rewarded video, 2000-2999 and 82000-82999 interstitial, 3000-3999 banner; -1 otherwise.
     */
    public static int const_(int eventId) {
        if (eventId >= 300 && eventId < 400) {
            return a_2.OFFERWALL.do__2;
        }
        if ((eventId >= 1000 && eventId < 2000) || (eventId >= 81000 && eventId < 82000)) {
            return a_2.REWARDED_VIDEO.do__2;
        }
        if ((eventId >= 2000 && eventId < 3000) || (eventId >= 82000 && eventId < 83000)) {
            return a_2.INTERSTITIAL.do__2;
        }
        if (eventId >= 3000 && eventId < 4000) {
            return a_2.BANNER.do__2;
        }
        return -1;
    }
}
