/*
 * Wraps one state object whose type depends on the method called. It is an EventRecorder for
 * record, a callback for invoke, and a c_2 for releaseOutputBuffer.
 */
package app.callback;

import app.events.EventRecorder;
import app.report.PendingEvent;
import app.sink.DeferredEventSink;
import app.sink.EventSink;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.i.c_2;
import com.applovin.exoplayer2.i.k_2;
import com.applovin.exoplayer2.l.p_2;

public final class OutputListener implements p_2.a_2, i_2.a_2, EventSink {
    public OutputListener(Object obj) {
        this.state = obj;
    }

    public final Object state;

    @Override
    public final void record(PendingEvent op) {
        EventRecorder recorder = (EventRecorder) this.state;
        // Holding the recorder's lock makes the delegate type check, the pending add and the
        // delegate call one step for every thread that locks the same recorder. A deferred
        // delegate gets the op kept in pending and still passed to it.
        synchronized (recorder) {
            if (recorder.delegate instanceof DeferredEventSink) {
                recorder.pending.add(op);
            }
            recorder.delegate.record(op);
        }
    }

    @Override
    public final void invoke(Object obj) {
        a_2.class_((b_2.a_2) this.state, (b_2) obj);
    }

    @Override
    public final void releaseOutputBuffer(i_2 buffer) {
        c_2.do__2((c_2) this.state, (k_2) buffer);
    }
}
