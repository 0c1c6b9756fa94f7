// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name ab): a media item, saved to and rebuilt from a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class ab implements g_2 {
    /** Rebuilds an instance from its bundle form. */
    public static ab do__2(Bundle bundle) {
        return new ab();
    }

    public static class c_2 implements g_2 {
        /** Rebuilds an instance from its bundle form. */
        public static c_2 do__2(Bundle bundle) {
            return new c_2();
        }
    }

    public static class e_2 implements g_2 {
        /** Rebuilds an instance from its bundle form. */
        public static e_2 do__2(Bundle bundle) {
            return new e_2();
        }
    }
}
