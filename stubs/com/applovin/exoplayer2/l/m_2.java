// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name l.m_2): a set of flags.
package com.applovin.exoplayer2.l;

public class m_2 {
}
