// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name e.p_2): a seek map that converts a time to a target time.
package com.applovin.exoplayer2.e;

public class p_2 {
    /** The target time for timeUs; this stand-in keeps it unchanged. */
    public long a(long timeUs) {
        return timeUs;
    }
}
