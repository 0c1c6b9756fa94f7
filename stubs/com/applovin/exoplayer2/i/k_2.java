// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name i.k_2): a subtitle output buffer.
package com.applovin.exoplayer2.i;

import com.applovin.exoplayer2.c.i_2;

public class k_2 extends i_2 {
}
