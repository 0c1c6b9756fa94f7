// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name l.p_2): a set of listeners; a_2 is an event sent to one listener, b_2 the event at the end of an iteration.
package com.applovin.exoplayer2.l;

import java.util.concurrent.CopyOnWriteArraySet;

public class p_2 {

    /** An event for one listener. */
    public interface a_2 {
        void invoke(Object listener);
    }

    /** Called for each listener when an iteration of events ends. */
    public interface b_2 {
        void invoke(Object listener, m_2 flags);
    }

    /** Sends event to every listener of the set; eventFlag names the event. */
    public static void do__2(CopyOnWriteArraySet listeners, int eventFlag, a_2 event) {
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }
}
