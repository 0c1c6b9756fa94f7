// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name h.ad): a track group, saved to and rebuilt from a Bundle.
package com.applovin.exoplayer2.h;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public class ad implements g_2 {
    /** Rebuilds an instance from its bundle form. */
    public static ad do__2(Bundle bundle) {
        return new ad();
    }
}
