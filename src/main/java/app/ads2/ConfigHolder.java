package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.internal.ads.Ud;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * The state the signal tasks share: the contexts, the executor they run on, the reporter that
 * logs their timings, the advertising id client (created on first need while enabled), the
 * pending future and the source whose bytes are merged into a result, and the class loader and
 * key with which method names are resolved.
 */
public class ConfigHolder {
    public Context context;
    public Context defaultContext;
    public ExecutorService executor;
    public volatile AdvertisingIdClient advertisingClient;
    public boolean enabled;
    public Future future;
    public Ud source;
    public Object methodArgument;
    public ClassLoader classLoader;
    public byte[] key;
    public Object guard;
}
