/*
 * Sends diagnostic events to a ClearcutLogger shared by all instances. The constructor queues a
 * RunnableTask on the config's executor. reportEvent blocks on the static readyLatch until it
 * opens, builds a payload from the package name, duration, optional message and optional
 * exception, then passes it with the event code and sample id to the logger's client.
 */
package app.ads2;

import android.os.ConditionVariable;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.bE;
import com.google.android.gms.internal.ads.zN;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Random;

public final class ClearcutReporter {
    /**
     * Shared by all instances; each reportEvent waits on it before reading enabled or logger.
     */
    public static final ConditionVariable readyLatch = new ConditionVariable();
    public static volatile ClearcutLogger logger = null;
    public static volatile Random random = null;
    /**
     * A null Boolean here makes the unboxing in reportEvent throw, and the outer catch then drops
     * the event.
     */
    public volatile Boolean enabled;
    public final ConfigHolder config;

    public ClearcutReporter(ConfigHolder config) {
        this.config = config;
        config.executor.execute(new RunnableTask(this, 0));
    }

    public final void reportEvent(int eventCode, int sampleId, long duration, String message, Exception exception) {
        try {
            // Blocks with no timeout, so calling this before the latch opens holds the calling
            // thread.
            readyLatch.block();
            if (enabled && logger != null) {
                bE builder = zN.default_();
                String packageName = config.context.getPackageName();
                builder.break_();
                zN.strictfp_((zN) builder.native_, packageName);
                builder.break_();
                zN.finally_((zN) builder.native_, duration);
                if (message != null) {
                    builder.break_();
                    zN.abstract_((zN) builder.native_, message);
                }
                // For an exception, both the full stack trace text and the class name go into the
                // payload.
                if (exception != null) {
                    StringWriter writer = new StringWriter();
                    exception.printStackTrace(new PrintWriter(writer));
                    String trace = writer.toString();
                    builder.break_();
                    zN.package_((zN) builder.native_, trace);
                    String name = exception.getClass().getName();
                    builder.break_();
                    zN.private_((zN) builder.native_, name);
                }
                // The volatile field is read once into a local, so every client call below uses
                // the same logger even if the field changes.
                ClearcutLogger logger2 = logger;
                byte[] bytes = ((zN) builder.goto_()).do__2();
                logger2.getClass();
                // A sampleId of -1 is sent as 0; for example reportEvent(5, -1, 20, null, null)
                // passes 0 to onProgress.
                if (sampleId == -1) {
                    sampleId = 0;
                }
                try {
                    // Nothing goes to the client when the logger itself is disabled, even though
                    // the payload was already built.
                    if (logger2.enabled) {
                        logger2.client.onPayload(bytes);
                        logger2.client.onProgress(sampleId);
                        logger2.client.onError(eventCode);
                        logger2.client.onFinished();
                        logger2.client.onCancel();
                    }
                } catch (RemoteException e) {
                    // Logging failures are ignored.
                }
            }
        } catch (Exception ex) {
            // Logging failures are ignored.
        }
    }
}
