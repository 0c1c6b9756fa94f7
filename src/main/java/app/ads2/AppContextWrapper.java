package app.ads2;

import android.content.Context;

/**
 * A session's Context handed out by ContextProviderFactory2, one new wrapper per request.
 */
public final class AppContextWrapper {
    public final Context context;

    public AppContextWrapper(Context context) {
        this.context = context;
    }
}
