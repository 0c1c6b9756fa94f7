package app.ads2;

import android.content.ContentResolver;
import android.content.Context;
import android.util.Pair;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.internal.ads.Ud;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * The state the signal tasks share: the contexts, the executor they run on, the reporter that
 * logs their timings, the advertising id client (created on first need while enabled), the
 * pending future and the source whose bytes are merged into a result, and the class loader and
 * key with which method names are resolved. methodArgument is what several tasks pass to their
 * method, resolver the content resolver the settings task passes.
 * The methods the signal tasks call are resolved on the executor ahead of time; each pending
 * resolution is kept under its (class name, method name) pair, and findMethod waits for it. No
 * built or left-out file puts one in the map yet, so findMethod returns null and the tasks skip
 * their call.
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
    public ClearcutReporter reporter;
    public ContentResolver resolver;
    public final Map<Pair<String, String>, Future<Method>> methodLoaders = new ConcurrentHashMap<>();

    /**
     * The method resolved for the given names, waiting for its resolution to finish; null when none
     * was started for these names or it did not find the method.
     */
    public Method findMethod(String className, String methodName) {
        Future<Method> loader = methodLoaders.get(new Pair<>(className, methodName));
        if (loader == null) {
            return null;
        }
        try {
            return loader.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } catch (ExecutionException e) {
            return null;
        }
    }
}
