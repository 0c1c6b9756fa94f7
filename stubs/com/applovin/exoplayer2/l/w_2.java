// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name l.w_2): a timed message sender; b_2 is one message.
package com.applovin.exoplayer2.l;

public class w_2 {

    /** A message. */
    public static class b_2 {
    }

    /** Sends the message; this stand-in drops it. */
    public static void do__2(w_2 sender, b_2 message) {
    }
}
