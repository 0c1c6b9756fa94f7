// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name h.ac): a bundleable value object.
package com.applovin.exoplayer2.h;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public class ac implements g_2 {
    /** Rebuilds an instance from its bundle form. */
    public static ac do__2(Bundle bundle) {
        return new ac();
    }
}
