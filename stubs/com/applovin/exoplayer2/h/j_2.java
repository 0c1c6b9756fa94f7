// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name h.j_2): load event info.
package com.applovin.exoplayer2.h;

public class j_2 {
}
