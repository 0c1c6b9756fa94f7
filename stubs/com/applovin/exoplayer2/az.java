// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name az): a bundleable value object.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class az implements g_2 {
    /** Rebuilds an instance from its bundle form. */
    public static az if__2(Bundle bundle) {
        return new az();
    }
}
