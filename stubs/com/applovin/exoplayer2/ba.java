// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name ba): a timeline, saved to and rebuilt from a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class ba implements g_2 {
    /** Rebuilds an instance from its bundle form. */
    public static ba do__2(Bundle bundle) {
        return new ba();
    }

    public static class a_2 implements g_2 {
        /** Rebuilds an instance from its bundle form. */
        public static ba.a_2 do__2(Bundle bundle) {
            return new ba.a_2();
        }
    }

    public static class c_2 implements g_2 {
        /** Rebuilds an instance from its bundle form. */
        public static c_2 do__2(Bundle bundle) {
            return new c_2();
        }
    }
}
