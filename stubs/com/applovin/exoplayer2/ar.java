// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name ar): a player whose volume can be set.
package com.applovin.exoplayer2;

public class ar {
}
