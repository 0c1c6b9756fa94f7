// Stand-in for the IronSource SDK's session depth counter (minified name utils.o_2): b gives how
// many ads of an ad unit were shown in this session, plus one. No ads are counted here, so the
// depth stays 1.
package com.ironsource.mediationsdk.utils;

public class o_2 {
    private static final o_2 INSTANCE = new o_2();

    public static o_2 a() {
        return INSTANCE;
    }

    public int b(int adUnit) {
        return 1;
    }
}
