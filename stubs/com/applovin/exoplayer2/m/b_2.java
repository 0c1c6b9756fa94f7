// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name m.b_2): a bundleable value object.
package com.applovin.exoplayer2.m;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public class b_2 implements g_2 {
    /** Rebuilds an instance from its bundle form. */
    public static b_2 do__2(Bundle bundle) {
        return new b_2();
    }
}
