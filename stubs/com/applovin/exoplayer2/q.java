// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name q): a player that reports its media metadata.
package com.applovin.exoplayer2;

public class q {
    private final ak metadata = new ak();

    /** The player's media metadata. */
    public ak b() {
        return metadata;
    }

    /** Builder of the player. */
    public static class a_2 {
    }
}
