// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name aq): a bundleable value object.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class aq implements g_2 {
    /** Rebuilds an instance from its bundle form. */
    public static aq do__2(Bundle bundle) {
        return new aq();
    }
}
