// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name a.b_2): the analytics listener; a_2 is the event time it is called with.
package com.applovin.exoplayer2.a;

public interface b_2 {

    /** Time and position of an analytics event. */
    final class a_2 {
    }

    /** The events of one player iteration. */
    final class b_3 {
    }
}
