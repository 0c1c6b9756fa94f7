// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name h.p_2): a media source; a_2 is a media period id.
package com.applovin.exoplayer2.h;

public class p_2 {

    /** Identifies a media period. */
    public static class a_2 {
    }
}
