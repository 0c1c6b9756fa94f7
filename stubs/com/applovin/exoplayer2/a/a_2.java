// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name a.a_2): the analytics collector; each static delivers one event to an analytics listener.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.v_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.m.o_2;

public class a_2 {
    /** Delivers one analytics event to the listener. */
    public static void s(b_2.a_2 eventTime, int reason, an.e_2 oldPosition, an.e_2 newPosition, b_2 listener) {
    }

    /** Delivers one analytics event to the listener. */
    public static void p(b_2.a_2 eventTime, b_2 listener) {
    }

    /** Delivers one analytics event to the listener. */
    public static void native_(b_2.a_2 eventTime, Exception error, b_2 listener) {
    }

    /** Delivers one analytics event to the listener. */
    public static void extends_(b_2.a_2 eventTime, String name, b_2 listener) {
    }

    /** Delivers one analytics event to the listener. */
    public static void g(b_2.a_2 eventTime, Exception error, b_2 listener) {
    }

    /** Delivers one analytics event to the listener. */
    public static void while_(b_2.a_2 eventTime, o_2 size, b_2 listener) {
    }

    /** Delivers one analytics event to the listener. */
    public static void finally_(b_2.a_2 eventTime, v_2 format, h_2 evaluation, b_2 listener) {
    }

    /** Delivers one analytics event to the listener. */
    public static void package_(b_2.a_2 eventTime, e_2 counters, b_2 listener) {
    }

    /** Delivers one analytics event to the listener. */
    public static void case_(b_2.a_2 eventTime, am parameters, b_2 listener) {
    }

    /** Delivers one analytics event to the listener. */
    public static void implements_(b_2.a_2 eventTime, b_2 listener) {
    }

    /** Delivers one analytics event to the listener. */
    public static void k(b_2.a_2 eventTime, int value, b_2 listener) {
    }

    /** Delivers one analytics event to the listener. */
    public static void m(b_2.a_2 eventTime, int value, b_2 listener) {
    }

    /** Delivers one analytics event to the listener. */
    public static void class_(b_2.a_2 eventTime, b_2 listener) {
    }

    /** Delivers one analytics event to the listener. */
    public static void t(b_2.a_2 eventTime, ak metadata, b_2 listener) {
    }

    /** Delivers one analytics event to the listener. */
    public static void final_(b_2.a_2 eventTime, e_2 counters, b_2 listener) {
    }

    /** Delivers one analytics event to the listener. */
    public static void abstract_(b_2.a_2 eventTime, b_2 listener) {
    }

    /** Delivers one analytics event to the listener. */
    public static void goto_(b_2.a_2 eventTime, b_2 listener) {
    }

    /** Delivers one analytics event to the listener. */
    public static void catch_(b_2.a_2 eventTime, b_2 listener) {
    }

    /** Delivers the player's events to the listener. */
    public static void interface_(a_2 collector, an player, b_2 listener, m_2 flags) {
    }

    /** Delivers the final flag set of an iteration to the listener. */
    public static void v(b_2 listener, m_2 flags) {
    }

    /** Releases the collector. */
    public static void o(a_2 collector) {
    }
}
