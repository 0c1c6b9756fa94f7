package app.ads2;

import android.content.Context;

/** The analytics source of an ad graph, bound to the application context it reads from. */
public final class ContextAnalyticsSource {
    public final Context context;

    public ContextAnalyticsSource(Context context) {
        this.context = context;
    }
}
