/*
 * Runnable that picks one of four deferred actions by kind. With 0 or 1, it forwards the stored
 * pair to a static call. With 2, it passes a Record to its dispatcher handle's target. With any
 * other value, it starts an upload with the sender's transport context set to HIGHEST priority,
 * then counts down a latch.
 */
package app.media2;

import app.events.EventContext;

import com.applovin.exoplayer2.d.g_2;
import com.applovin.exoplayer2.l.w_2;

import delivery.Priority;
import delivery.Transport;

import dispatch.Dispatcher;

import java.util.concurrent.CountDownLatch;

import model.Record;

import report.ReportPayload;

import sender.ReportSender;

import transport.ActivityTask;
import transport.DefaultTransport;

public final class ServiceTask implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public ServiceTask(Object first, int type, Object second) {
        kind = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                g_2.a_2.new_((g_2.a_2) first, (g_2) second);
                break;
            case 1:
                w_2.do__2((w_2) first, (w_2.b_2) second);
                break;
            case 2:
                Dispatcher.Handle handle = (Dispatcher.Handle) first;
                Record record = (Record) second;
                // Acquires the record's monitor before handing it on.
                synchronized (record) {
                }
                handle.target.processSynchronized(record);
                break;
            default:
                final ReportSender sender = (ReportSender) first;
                final CountDownLatch countDownLatch = (CountDownLatch) second;
                final Priority priority = Priority.HIGHEST;
                Transport<ReportPayload> transport = sender.transport;
                // Only a DefaultTransport exposes the context used here; any other transport type
                // throws IllegalArgumentException before the upload, and the latch is then left
                // uncounted.
                if (!(transport instanceof DefaultTransport)) {
                    throw new IllegalArgumentException("Expected instance of TransportImpl.");
                }
                EventContext context = ((DefaultTransport) transport).context.withPriority(priority);
                ActivityTask.getInstance().uploader.upload(context, 1);
                // The countdown comes only after upload returns, so a thread waiting on the latch
                // resumes once the upload call has finished.
                countDownLatch.countDown();
                break;
        }
    }
}
