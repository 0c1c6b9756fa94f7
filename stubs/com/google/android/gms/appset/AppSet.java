// Stand-in for Play services' AppSet: the entry point that hands out the app set id client.
package com.google.android.gms.appset;

import android.content.Context;

public final class AppSet {
    private AppSet() {
    }

    public static AppSetIdClient getClient(Context context) {
        return new AppSetIdClient.AppScoped(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
