// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name d.h_2): a DRM session manager; a_2 is a session reference that can be released.
package com.applovin.exoplayer2.d;

public interface h_2 {

    /** A reference to a session. */
    interface a_2 {
        /** The empty reference; releasing it does nothing. */
        a_2 b = () -> {
        };

        void release();
    }
}
