// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name b.d_2): a bundleable value object.
package com.applovin.exoplayer2.b;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public class d_2 implements g_2 {
    /** Rebuilds an instance from its bundle form. */
    public static d_2 do__2(Bundle bundle) {
        return new d_2();
    }
}
