package app.wrapper;

import android.content.Context;

/**
 * Hands out one shared ContextProvider, built from the application context on first use.
 */
public final class ContextProviders {
    private static final ContextProviders INSTANCE = new ContextProviders();

    private ContextProvider provider = null;

    private ContextProviders() {
    }

    /**
     * Returns the shared provider; a context without an application context is used as it is.
     */
    public static ContextProvider wrap(Context context) {
        return INSTANCE.get(context);
    }

    private synchronized ContextProvider get(Context context) {
        if (provider == null) {
            Context appContext = context.getApplicationContext();
            provider = new ContextProvider(appContext != null ? appContext : context);
        }
        return provider;
    }
}
