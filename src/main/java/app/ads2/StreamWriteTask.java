/*
 * Callable that waits for the holder's pending future, if there is one, then takes bytes from the
 * holder's Ud source and merges them into the shared bE output with the default registry. Parse
 * and null-pointer failures during the merge are swallowed, so the task returns null either way. A
 * null source skips the merge.
 */
package app.ads2;

import com.google.android.gms.internal.ads.Ud;
import com.google.android.gms.internal.ads.bE;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class StreamWriteTask implements Callable {
    public final ConfigHolder owner;
    public final bE output;

    public StreamWriteTask(ConfigHolder holder, bE resultSinkHandler) {
        this.owner = holder;
        this.output = resultSinkHandler;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        Future future = owner.future;
        if (future != null) {
            // get() blocks here; an ExecutionException or InterruptedException from it propagates
            // out of call.
            future.get();
        }
        Ud ud = owner.source;
        if (ud != null) {
            try {
                // Locking on output serializes merges from tasks that share the same sink.
                synchronized (output) {
                    bE obj = output;
                    byte[] bytes = ud.do__2();
                    Registry extensionRegistryLite = Registry.DEFAULT;
                    obj.else_(bytes, bytes.length, extensionRegistryLite);
                }
            } catch (ParseException e) {
            } catch (NullPointerException e2) {
            }
        }
        return null;
    }
}
