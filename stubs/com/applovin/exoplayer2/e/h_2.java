// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name e.h_2): a media extractor.
package com.applovin.exoplayer2.e;

public interface h_2 {
}
