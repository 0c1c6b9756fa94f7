// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name h.m_2): media load data.
package com.applovin.exoplayer2.h;

public class m_2 {
}
