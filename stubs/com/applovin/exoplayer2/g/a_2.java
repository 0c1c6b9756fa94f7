// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name g.a_2): media metadata entries.
package com.applovin.exoplayer2.g;

public class a_2 {
}
