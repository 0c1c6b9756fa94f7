// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name x_2): a bundleable value object.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class x_2 implements g_2 {
    /** Rebuilds an instance from its bundle form. */
    public static x_2 if__2(Bundle bundle) {
        return new x_2();
    }
}
