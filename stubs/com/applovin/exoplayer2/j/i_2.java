// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name j.i_2): a bundleable value object.
package com.applovin.exoplayer2.j;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public class i_2 implements g_2 {
    /** Rebuilds an instance from its bundle form. */
    public static i_2 do__2(Bundle bundle) {
        return new i_2();
    }
}
