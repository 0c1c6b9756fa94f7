package app.ads2;

import android.content.Context;

/** Collects the parts of an AdContext: the context, the ad's configuration and its details. */
public final class AdContextBuilder {
    public Context context;
    public AdAdapterConfig config;
    public Object details;

    public AdContextBuilder() {
    }
}
