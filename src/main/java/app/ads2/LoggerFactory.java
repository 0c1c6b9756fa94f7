package app.ads2;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import app.wrapper.ContextWrapper2;

/**
 * Makes the clearcut loggers of the ads code: create loads the ads dynamite module
 * (DynamiteLoader), instantiates its clearcut logger, binds a ClearcutClient to it and hands it
 * the app context. Where the module is absent this throws (WrappedException4), and callers treat
 * clearcut logging as off.
 */
public final class LoggerFactory {
    /**
     * The class in the ads dynamite module that serves com.google.android.gms.ads.clearcut.IClearcut.
     * The first commit names only that interface; this name, in its package, is chosen here.
     */
    public static final String CLEARCUT_LOGGER_CLASS = "com.google.android.gms.ads.clearcut.ClearcutLogger";

    private LoggerFactory() {
    }

    public static ClearcutLogger create(Context context, String logSource) throws WrappedException4, RemoteException {
        RemoteCallbacks client = (RemoteCallbacks) DynamiteLoader.loadAndInvoke(context, CLEARCUT_LOGGER_CLASS,
                module -> new ClearcutClient((IBinder) module));
        client.onConfig(new ContextWrapper2<>(context));
        return new ClearcutLogger(client, logSource);
    }
}
