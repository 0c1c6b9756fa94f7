package app.ads2;

import android.content.Context;

/** Pairs the app context with the ad configuration it was built for. */
public final class ContextualHandler {
    public final Context context;
    public final AdConfig config;

    public ContextualHandler(Context context, AdConfig config) {
        this.context = context;
        this.config = config;
    }
}
