package app.ads2;

import android.content.Context;

/**
 * Carries the context a ContextFactory or SchedulerProvider hands on; a new bundle is built on
 * each call, so nothing is shared between them.
 */
public final class ContextBundle {
    public final Context context;

    public ContextBundle(Context context) {
        this.context = context;
    }
}
