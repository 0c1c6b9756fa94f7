// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name c.i_2): a decoder output buffer; a_2 is its owner, which takes it back.
package com.applovin.exoplayer2.c;

public class i_2 {

    /** Owner of output buffers. */
    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
