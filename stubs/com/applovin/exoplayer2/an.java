// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name an): the player; its nested types are position info, commands, listeners and events.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class an {

    public static class a_2 implements g_2 {
        /** Rebuilds an instance from its bundle form. */
        public static an.a_2 do__2(Bundle bundle) {
            return new an.a_2();
        }
    }

    public static class e_2 implements g_2 {
        /** Rebuilds an instance from its bundle form. */
        public static e_2 do__2(Bundle bundle) {
            return new e_2();
        }
    }

    /** Player event listener. */
    public interface b_2 {
        void b();
    }

    /** Player listener. */
    public interface d_2 {
    }

    /** A set of player events. */
    public static class c_2 {
    }
}
