// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name o_2): a playback exception, saved to and rebuilt from a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class o_2 extends Exception implements g_2 {
    /** Rebuilds an instance from its bundle form. */
    public static o_2 do__2(Bundle bundle) {
        return new o_2();
    }
}
