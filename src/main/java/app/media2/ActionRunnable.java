/*
 * Runnable that defers one of two calls chosen by kind. With 0, it passes first and second to the
 * static g_2.a_2.try_. With any other value, it treats first as a Dispatcher.Handle and hands
 * second as a Record to that handle's target through process.
 */
package app.media2;

import com.applovin.exoplayer2.d.g_2;

import dispatch.Dispatcher;

import model.Record;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionRunnable(Object o, int type, Object obj) {
        kind = type;
        second = obj;
        first = o;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                g_2.a_2.try_((g_2.a_2) first, (g_2) second);
                break;
            default:
                final Dispatcher.Handle handle = (Dispatcher.Handle) first;
                Record record = (Record) second;
                handle.target.process(record);
                break;
        }
    }
}
