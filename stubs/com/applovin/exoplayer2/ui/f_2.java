// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name ui.f_2): a player view component; the static refreshes it.
package com.applovin.exoplayer2.ui;

public class f_2 {
    /** Refreshes the view; this stand-in has nothing to draw. */
    public static void do__2(f_2 view) {
    }
}
