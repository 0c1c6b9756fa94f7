// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name c.h_2): a decoder reuse evaluation.
package com.applovin.exoplayer2.c;

public class h_2 {
}
