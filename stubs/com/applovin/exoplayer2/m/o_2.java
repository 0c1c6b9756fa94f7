// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name m.o_2): a video size, saved to and rebuilt from a Bundle.
package com.applovin.exoplayer2.m;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class o_2 implements g_2 {
    /** Rebuilds an instance from its bundle form. */
    public static o_2 do__2(Bundle bundle) {
        return new o_2();
    }
}
