package app.ads2;

import android.content.Context;

/**
 * Each get returns a new CacheInitializer bound to the context captured at construction.
 */
public final class ContextBoundFactory implements Listener4 {
    public final Context context;

    public ContextBoundFactory(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        Object registry = Registry.INSTANCE;
        Context context = this.context;
        return new CacheInitializer(context);
    }
}
