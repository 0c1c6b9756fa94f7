// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name ak): a bundleable value object built directly from its Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class ak implements g_2 {
    public ak() {
    }

    public ak(Bundle bundle) {
    }
}
