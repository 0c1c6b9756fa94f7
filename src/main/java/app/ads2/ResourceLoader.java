package app.ads2;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * What ResourceLoaderFactory gathers for one loader: the application context, the executor its
 * work runs on, the set its providers yield, the request batcher and the event reporter. A new one
 * is built on each get() of the factory.
 */
public final class ResourceLoader {
    public final Context context;
    public final Executor executor;
    public final Set listeners;
    public final RequestBatcher batcher;
    public final AdResponse2 reporter;

    public ResourceLoader(Context context, Executor executor, Set listeners, RequestBatcher batcher, AdResponse2 reporter) {
        this.context = context;
        this.executor = executor;
        this.listeners = listeners;
        this.batcher = batcher;
        this.reporter = reporter;
    }
}
