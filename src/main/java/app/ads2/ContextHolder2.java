package app.ads2;

import android.content.Context;

/**
 * Provides the context of a session: the Context that the SessionDescriptor holds. It must be
 * set; a null context throws NullPointerException.
 */
public final class ContextHolder2 implements Supplier {
    public final SessionDescriptor descriptor;

    public ContextHolder2(SessionDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public final Context getContext() {
        return (Context) Checks.checkNotNull((Context) this.descriptor.holder);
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
