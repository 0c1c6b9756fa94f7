/*
 * Holds the settings for one request pipeline. The constructor builds its collaborators from the
 * given context and transport settings and fixes every other value. After construction only
 * enabled, retryPolicy and backoffPolicy can change.
 */
package app.ads2;

import android.content.Context;
import android.os.Looper;

public final class RequestConfig {
    public boolean enabled;
    public final Context context;
    public final AdIdSupplier storage;
    public final TransportFactory transport;
    public final ContextBoundFactory handler;
    public Listener4 retryPolicy;
    public Listener4 backoffPolicy;
    public final Looper looper;
    public final LazyCacheHolder logger;
    public final int maxAttempts;
    public final boolean logEnabled = true;
    public final SeekParameters logLevel;
    public final PlaybackClock timeout;
    public final HandlerClockFactory executor;
    public final long connectTimeoutMillis;
    public final long readTimeoutMillis;
    public final boolean cacheEnabled;

    public RequestConfig(Context context, TransportSettings transportSettings) {
        TransportFactory transportFactory = new TransportFactory(transportSettings);
        ContextBoundFactory contextBoundFactory = new ContextBoundFactory(context);
        AdDataHolder adDataHolder = new AdDataHolder(context, 9);
        ParseContext parseContext = ParseContext.INSTANCE;
        AdIdSupplier storageAccess = new AdIdSupplier(context);
        // null check on the context
        context.getClass();
        this.context = context;
        this.transport = transportFactory;
        this.handler = contextBoundFactory;
        this.retryPolicy = adDataHolder;
        this.backoffPolicy = parseContext;
        this.storage = storageAccess;
        int defaultValue = ConfigConstants.DEFAULT_VALUE;
        Looper myLooper = Looper.myLooper();
        // Captured at construction: the calling thread's looper, or the main looper when that
        // thread has none, as on a plain worker thread.
        this.looper = myLooper == null ? Looper.getMainLooper() : myLooper;
        this.logger = LazyCacheHolder.INSTANCE;
        this.maxAttempts = 1;
        this.logLevel = SeekParameters.DEFAULT;
        // Both bounds go through ConfigConstants.toMicros before the clock receives them.
        this.timeout = new PlaybackClock(ConfigConstants.toMicros(20L), ConfigConstants.toMicros(500L));
        this.executor = Params.DEFAULT;
        // Both timeouts are in milliseconds: 500 ms to connect and 2000 ms to read.
        this.connectTimeoutMillis = 500L;
        this.readTimeoutMillis = 2000L;
        this.cacheEnabled = true;
    }
}
