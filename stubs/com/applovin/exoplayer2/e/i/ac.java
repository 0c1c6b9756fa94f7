// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name e.i.ac): a media extractor; the static creates its extractor array.
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h_2;

public class ac implements h_2 {
    /** Creates the extractors of this format. */
    public static h_2[] do__2() {
        return new h_2[]{new ac()};
    }
}
