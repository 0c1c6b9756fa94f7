package app.wrapper;

import android.content.Context;

/**
 * Holds the context through which system services are reached (see ContextProviders.wrap).
 */
public class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }
}
