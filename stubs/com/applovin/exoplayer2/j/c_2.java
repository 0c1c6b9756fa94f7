// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name j.c_2): track selection parameters; e_2 and c_3 are its nested bundleables.
package com.applovin.exoplayer2.j;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public class c_2 {

    public static class e_2 implements g_2 {
        /** Rebuilds an instance from its bundle form. */
        public static e_2 do__2(Bundle bundle) {
            return new e_2();
        }
    }

    public static class c_3 implements g_2 {
        /** Rebuilds an instance from its bundle form. */
        public static c_3 if__2(Bundle bundle) {
            return new c_3();
        }
    }

    /**
     * Orders two format values (e.g. bitrates), with an unset value (-1) before every set one.
     */
    public static int if__2(Integer first, Integer second) {
        if (first == -1) {
            return second == -1 ? 0 : -1;
        }
        return second == -1 ? 1 : first - second;
    }
}
