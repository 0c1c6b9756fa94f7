package app.ads2;

import android.content.Context;

/** The context an ad is built in: the Android context, the ad's configuration and its details. */
public final class AdContext {
    public final Context context;
    public final AdAdapterConfig config;
    public final Object details;

    public AdContext(AdContextBuilder builder) {
        this.context = builder.context;
        this.config = builder.config;
        this.details = builder.details;
    }
}
