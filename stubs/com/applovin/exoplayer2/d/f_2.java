// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name d.f_2): a DRM session, acquired and released with an event dispatcher.
package com.applovin.exoplayer2.d;

public interface f_2 {
    void a(g_2.a_2 dispatcher);

    void b(g_2.a_2 dispatcher);
}
