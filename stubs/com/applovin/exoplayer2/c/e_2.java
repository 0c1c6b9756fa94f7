// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name c.e_2): decoder counters.
package com.applovin.exoplayer2.c;

public class e_2 {
}
