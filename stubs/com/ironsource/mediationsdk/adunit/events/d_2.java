// Stand-in for the IronSource SDK's ad unit event table (minified name adunit.events.d_2): fK is
// one row, a pair of ids.
package com.ironsource.mediationsdk.adunit.events;

public class d_2 {
    public final class fK {
        public final int do__2;
        public final int if__2;

        public fK(int first, int second) {
            this.do__2 = first;
            this.if__2 = second;
        }
    }
}
