// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name p_2): the player's own playback exception.
package com.applovin.exoplayer2;

public class p_2 extends o_2 {
}
