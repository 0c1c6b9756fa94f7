// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name v_2): a media format, saved to and rebuilt from a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class v_2 implements g_2 {
    /** Rebuilds an instance from its bundle form. */
    public static v_2 do__2(Bundle bundle) {
        return new v_2();
    }
}
