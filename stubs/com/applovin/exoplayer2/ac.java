// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name ac): media metadata, saved to and rebuilt from a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class ac implements g_2 {
    /** Rebuilds an instance from its bundle form. */
    public static ac do__2(Bundle bundle) {
        return new ac();
    }
}
