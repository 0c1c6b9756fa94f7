// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name e.a_2): a binary search seeker; d_2 converts a seek time to a target time.
package com.applovin.exoplayer2.e;

public class a_2 {

    /** Converts a seek time to the target time. */
    public interface d_2 {
        long timeUsToTargetTime(long timeUs);
    }
}
