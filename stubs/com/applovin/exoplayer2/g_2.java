// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name g_2): an object that can be saved to a Bundle; a_2 rebuilds one from a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {

    interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
