// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name l.h_2): a consumer of one value.
package com.applovin.exoplayer2.l;

public interface h_2 {
    void accept(Object value);
}
