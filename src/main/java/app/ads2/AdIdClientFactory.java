package app.ads2;

import android.content.Context;

/** Makes the client that fetches the paid ad id token for an app context. */
public final class AdIdClientFactory {
    private AdIdClientFactory() {
    }

    public static AdIdClientWrapper create(Context context) {
        return new AdIdClientWrapper(context.getApplicationContext());
    }
}
