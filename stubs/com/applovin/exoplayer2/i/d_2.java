// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name i.d_2): a subtitle decoder that takes output buffers back.
package com.applovin.exoplayer2.i;

public class d_2 {
    /** Takes the buffer back; this stand-in keeps no pool. */
    public void a(k_2 buffer) {
    }
}
