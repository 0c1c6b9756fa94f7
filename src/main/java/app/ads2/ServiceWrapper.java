package app.ads2;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * A signal source bound to the app context and the scheduled executor its work is timed on.
 * ServiceProvider5 builds a new one on every call from the context holder and the executor
 * provider; callers only create it and pass it on (AdSignalSet keeps it as its third value).
 */
public final class ServiceWrapper implements SignalProvider {
    public final Context context;
    public final ScheduledExecutorService executor;

    public ServiceWrapper(Context context, ScheduledExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }
}
