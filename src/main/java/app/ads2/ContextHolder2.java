package app.ads2;

import android.content.Context;

/**
 * Provides the application context of the ad component graph: the Context the graph's module was
 * built with (the context a SessionDescriptor of the first kind holds). It must be set; reading a
 * null context throws NullPointerException.
 */
public final class ContextHolder2 implements Supplier {
    public final Context context;

    public ContextHolder2(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return (Context) Checks.checkNotNull(this.context);
    }

    public final Context context() {
        return getContext();
    }

    public final Context resolve() {
        return getContext();
    }

    @Override
    public final Object get() {
        return getContext();
    }
}
