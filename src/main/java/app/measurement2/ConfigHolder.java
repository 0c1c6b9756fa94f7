package app.measurement2;

import android.content.Context;

import app.server.auth.Preconditions;

/**
 * What a Checks instance is built from: the application context.
 */
public final class ConfigHolder {
    public final Context context;

    public ConfigHolder(Context context) {
        Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.context = applicationContext;
    }
}
