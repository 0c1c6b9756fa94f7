// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name j.h_2): a track selection array.
package com.applovin.exoplayer2.j;

public class h_2 {
}
