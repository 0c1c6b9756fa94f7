// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name i.c_2): a subtitle decoder; the static takes an output buffer back.
package com.applovin.exoplayer2.i;

public class c_2 {
    /** Takes the buffer back; this stand-in keeps no pool. */
    public static void do__2(c_2 decoder, k_2 buffer) {
    }
}
