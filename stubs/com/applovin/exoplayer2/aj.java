// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name aj): a bundleable value object.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class aj implements g_2 {
    /** Rebuilds an instance from its bundle form. */
    public static aj if__2(Bundle bundle) {
        return new aj();
    }
}
