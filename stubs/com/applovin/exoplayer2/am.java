// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name am): playback parameters, saved to and rebuilt from a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class am implements g_2 {
    /** Rebuilds an instance from its bundle form. */
    public static am do__2(Bundle bundle) {
        return new am();
    }
}
