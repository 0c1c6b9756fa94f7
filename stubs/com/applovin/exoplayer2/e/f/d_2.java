// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name e.f.d_2): a media extractor; the static creates its extractor array.
package com.applovin.exoplayer2.e.f;

import com.applovin.exoplayer2.e.h_2;

public class d_2 implements h_2 {
    /** Creates the extractors of this format. */
    public static h_2[] do__2() {
        return new h_2[]{new d_2()};
    }

    /**
     * Whether an ID3 frame is needed by this extractor: only the comment (COMM) and MPEG location
     * lookup table (MLLT) frames are; ID3 v2.2 ids have three characters, so the fourth is not
     * checked for them.
     */
    public static boolean if__2(int majorVersion, int id0, int id1, int id2, int id3) {
        return (id0 == 'C' && id1 == 'O' && id2 == 'M' && (id3 == 'M' || majorVersion == 2))
                || (id0 == 'M' && id1 == 'L' && id2 == 'L' && (id3 == 'T' || majorVersion == 2));
    }
}
