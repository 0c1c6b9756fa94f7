// Stand-in for the IronSource SDK's ad unit reload settings (minified name adunit.c.b.a_2): the
// reload mode a and the delay c in milliseconds before an automatic reload.
package com.ironsource.mediationsdk.adunit.c.b;

public class a_2 {
    public enum a_3 {
        MANUAL,
        AUTOMATIC
    }

    public a_3 a = a_3.MANUAL;
    public long c;
}
