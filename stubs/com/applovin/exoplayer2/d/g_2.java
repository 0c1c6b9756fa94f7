// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name d.g_2): an event whose
// listener type a_2 receives it.
package com.applovin.exoplayer2.d;

public interface g_2 {

    interface a_2 {
        void a();

        /** Delivers the event to the listener. */
        static void for_(a_2 listener, g_2 event) {
            listener.a();
        }

        default void b() {
        }

        default void c() {
        }

        /** Delivers the event to the listener. */
        static void try_(a_2 listener, g_2 event) {
            listener.a();
        }

        /** Delivers the event to the listener. */
        static void new_(a_2 listener, g_2 event) {
            listener.b();
        }

        /** Delivers the event, with its state code, to the listener. */
        static void if__2(a_2 listener, g_2 event, int state) {
            listener.c();
        }
    }
}
