// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name h.a.a_2): ad playback state; a_3 is one ad group.
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public class a_2 implements g_2 {
    /** Rebuilds an instance from its bundle form. */
    public static com.applovin.exoplayer2.h.a.a_2 do__2(Bundle bundle) {
        return new com.applovin.exoplayer2.h.a.a_2();
    }

    public static class a_3 implements g_2 {
        /** Rebuilds an instance from its bundle form. */
        public static a_3 do__2(Bundle bundle) {
            return new a_3();
        }
    }
}
