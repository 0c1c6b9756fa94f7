/*
 * Gathers helpers the measurement side shares: ids and random numbers, shaping event parameters
 * and screen data into Bundles, network and permission checks, and turning stored conditional
 * properties into Bundles. Results for a TaskCallback travel as one Bundle under the key "r"
 * through onResult, which logs a RemoteException instead of throwing it. The id counter is seeded
 * in initialize2 and read under a lock on itself, so getTimestamp can run on any thread, while
 * random() requires the worker thread.
 */
package app.measurement2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

import app.measurement.TaskCallback;
import app.server.auth.Preconditions;

/**
 * Measurement utilities: building event parcels and screen parameters, permission and network
 * checks, ids, and handing results back to a TaskCallback as a bundle under "r".
 */
public final class Callbacks extends InitializableComponent3 {
    /**
     * Created lazily by random(), which only runs on the worker thread, so it needs no lock.
     */
    public SecureRandom secureRandom;
    /**
     * Holds the next id to hand out. Zero means not seeded yet, so initialize2 and getTimestamp
     * both keep it off zero.
     */
    public final AtomicLong nextId = new AtomicLong(0L);
    /**
     * Counts the clock-based reseeds in getTimestamp and is added to each new seed, so two reseeds
     * within the same clock tick still give different seeds.
     */
    public int idSeeds;

    public Callbacks(ServiceHelper manager) {
        super(manager);
    }

    @Override
    public final boolean performInitialization() {
        return false;
    }

    @Override
    public final void initialize2() {
        // Runs from ServiceHelper's constructor, before the executor exists: no thread check.
        SecureRandom random = new SecureRandom();
        // A zero seed would look unseeded to getTimestamp, so one more draw is taken.
        long seed = random.nextLong();
        if (seed == 0) {
            seed = random.nextLong();
        }
        this.nextId.set(seed);
    }

    public final SecureRandom random() {
        checkOnWorkerThread();
        if (this.secureRandom == null) {
            this.secureRandom = new SecureRandom();
        }
        return this.secureRandom;
    }

    /** A fresh id, e.g. for a screen; never the same twice in this process. */
    public final long getTimestamp() {
        // Locking on the counter makes the zero check, the reseed and the increment one step for
        // concurrent callers.
        synchronized (this.nextId) {
            if (this.nextId.get() == 0) {
                // Not seeded by initialize2 yet: seed from the clock.
                this.idSeeds++;
                this.nextId.set(new Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong() + this.idSeeds);
            }
            long id = this.nextId.getAndIncrement();
            // Steps past zero when the counter wraps. Starting from -1, the call returns -1, the
            // counter becomes 0 and is moved to 1, so a wrapped counter is never mistaken for an
            // unseeded one.
            if (this.nextId.get() == 0) {
                this.nextId.set(1L);
            }
            return id;
        }
    }

    /** Adds to the engagement time ("_et", milliseconds) already in the bundle. */
    public final void addEngagementTime(Bundle params, long engagementTime) {
        // getLong gives 0 for a missing key, so a bundle without "_et" simply takes the new time.
        // With 500 already present and 200 added, "_et" becomes 700 and a warning is logged.
        long current = params.getLong("_et");
        if (current != 0) {
            Logger2 logger = this.app.networkComponent;
            ServiceHelper.requireCreated(logger);
            logger.warnLogger.logWithValue(Long.valueOf(current), "Params already contained engagement");
        }
        params.putLong("_et", engagementTime + current);
    }

    /**
     * Puts the screen name ("_sn"), class ("_sc") and id ("_si") into the parameters, unless
     * they hold a screen already and overwrite is false. A null screen with overwrite removes them.
     */
    public static void addScreenParams(UserPropertyRecord screen, Bundle params, boolean overwrite) {
        if (params != null && screen != null) {
            // An existing "_sc" marks a screen that is already set, and it is kept unless
            // overwrite is true.
            if (!params.containsKey("_sc") || overwrite) {
                String name = screen.name;
                if (name != null) {
                    params.putString("_sn", name);
                } else {
                    params.remove("_sn");
                }
                String screenClass = screen.value;
                if (screenClass != null) {
                    params.putString("_sc", screenClass);
                } else {
                    params.remove("_sc");
                }
                // The screen id is written even when the name and class were removed.
                params.putLong("_si", screen.timestamp);
                return;
            }
            // Clearing overwrite keeps the branch below from removing the screen the parameters
            // already hold.
            overwrite = false;
        }
        // Only a null screen with overwrite clears all three keys; a null screen without overwrite
        // leaves the parameters alone.
        if (params != null && screen == null && overwrite) {
            params.remove("_sn");
            params.remove("_sc");
            params.remove("_si");
        }
    }

    public static void fillScreenParams(UserPropertyRecord screen, Bundle params, boolean overwrite) {
        addScreenParams(screen, params, overwrite);
    }

    /**
     * Builds an event parcel. The name must be non-empty and at most 40 characters, or an
     * IllegalArgumentException is thrown; the parameters are copied (see prepareEvent).
     */
    public final ConditionalUserProperty2 createEvent(String name, Bundle params, String origin, long timestamp, boolean copyParams) {
        // An empty or null name yields null rather than an exception, so callers must check the
        // result.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        if (name.length() > 40) {
            throw new IllegalArgumentException("Invalid event name: ".concat(name));
        }
        // Copying the caller's bundle means later changes to it do not reach the event.
        Bundle bundle = params != null ? new Bundle(params) : new Bundle();
        if (copyParams) {
            // Passes no key list and keeps reserved names, so here only empty keys are dropped and
            // long strings cut.
            bundle = prepareEvent(name, bundle, null, false);
        }
        Preconditions.checkNotNull(bundle);
        return new ConditionalUserProperty2(name, new EventParams(bundle), origin, timestamp);
    }

    public final ConditionalUserProperty2 createProperty(String name, Bundle params, String origin, long timestamp, boolean copyParams) {
        return createEvent(name, params, origin, timestamp, copyParams);
    }

    /**
     * A copy of the parameters fit for an event: empty keys are dropped, string values are cut to
     * 100 characters, and with a key list only the listed keys are kept. With dropReserved the
     * names starting with "_", which only measurement itself may use, are dropped too.
     */
    public final Bundle prepareEvent(String eventName, Bundle params, List keys, boolean dropReserved) {
        Bundle result = new Bundle();
        if (params == null) {
            return result;
        }
        for (String key : params.keySet()) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            // The key list is checked before the reserved prefix, so a reserved key outside the
            // list is dropped without a warning.
            if (keys != null && !keys.contains(key)) {
                continue;
            }
            if (dropReserved && key.startsWith("_")) {
                Logger2 logger = this.app.networkComponent;
                ServiceHelper.requireCreated(logger);
                logger.warnLogger.logFormatted(Logger2.wrapMessage(eventName), "Param name is reserved; dropped. event, param", Logger2.wrapMessage(key));
                continue;
            }
            Object value = params.get(key);
            if (value instanceof String && ((String) value).length() > 100) {
                Logger2 logger = this.app.networkComponent;
                ServiceHelper.requireCreated(logger);
                logger.warnLogger.logFormatted(Logger2.wrapMessage(eventName), "Param value is too long; truncated. event, param", Logger2.wrapMessage(key));
                // For a 150-character value, the first 100 characters are kept.
                result.putString(key, ((String) value).substring(0, 100));
            } else if (value instanceof Long) {
                result.putLong(key, ((Long) value).longValue());
            } else if (value instanceof Double) {
                result.putDouble(key, ((Double) value).doubleValue());
            } else if (value instanceof Integer) {
                // Integers are widened to long, so numeric parameters come out only as long or
                // double.
                result.putLong(key, ((Integer) value).longValue());
            } else if (value instanceof String) {
                result.putString(key, (String) value);
            } else if (value instanceof Bundle[]) {
                result.putParcelableArray(key, (Bundle[]) value);
            } else if (value != null) {
                result.putString(key, String.valueOf(value));
            }
        }
        return result;
    }

    public static MessageDigest getMessageDigest() {
        // Makes two attempts to get an MD5 digest. If both fail the method returns null, which
        // callers have to handle.
        for (int attempt = 0; attempt < 2; attempt++) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                if (digest != null) {
                    return digest;
                }
            } catch (NoSuchAlgorithmException e) {
                // try again
            }
        }
        return null;
    }

    public static boolean hasActiveNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        try {
            // Any active network counts here even when it is not connected; isConnectedNetwork
            // adds that check.
            return manager.getActiveNetworkInfo() != null;
        } catch (SecurityException e) {
            return false;
        }
    }

    public static boolean isConnectedNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        try {
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (SecurityException e) {
            return false;
        }
    }

    public final boolean hasPermission(String permission) {
        // checkCallingOrSelfPermission also accepts the permission of the process calling in over
        // IPC, not only this process.
        return this.app.context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** True when the app came from the Play Store, or installed itself. */
    public final boolean isPackageInstaller(String packageName, String installer) {
        if (TextUtils.isEmpty(installer)) {
            return false;
        }
        return "com.android.vending".equals(installer) || installer.equals(packageName);
    }

    /** The conditional user properties as bundles, in the form the public API hands out. */
    public static ArrayList toList(List properties) {
        // A null list gives an empty list rather than null.
        if (properties == null) {
            return new ArrayList(0);
        }
        ArrayList result = new ArrayList(properties.size());
        for (Object item : properties) {
            EventParcel property = (EventParcel) item;
            Bundle bundle = new Bundle();
            // The property's own name goes under "app_id", while the attribute's name goes under
            // "name" below.
            bundle.putString("app_id", property.name);
            bundle.putString("origin", property.origin);
            bundle.putLong("creation_timestamp", property.creationTime);
            UserAttribute attribute = property.valueType;
            if (attribute != null) {
                bundle.putString("name", attribute.name);
                // A Long or Double value keeps its type; any other non-null value is stored as its
                // string form.
                Object value = attribute.getValue();
                if (value instanceof Long) {
                    bundle.putLong("value", ((Long) value).longValue());
                } else if (value instanceof Double) {
                    bundle.putDouble("value", ((Double) value).doubleValue());
                } else if (value != null) {
                    bundle.putString("value", String.valueOf(value));
                }
            }
            // "active", "trigger_timeout" and "time_to_live" are always set. The event names and
            // their params are added only when those events exist.
            bundle.putBoolean("active", property.active);
            if (property.triggerEventName != null) {
                bundle.putString("trigger_event_name", property.triggerEventName);
            }
            ConditionalUserProperty2 triggered = property.triggerEvent;
            if (triggered != null) {
                bundle.putString("timed_out_event_name", triggered.name);
                if (triggered.params != null) {
                    bundle.putBundle("timed_out_event_params", triggered.params.copyBundle());
                }
            }
            bundle.putLong("trigger_timeout", property.triggerTimeout);
            ConditionalUserProperty2 timeToLiveEvent = property.timeToLiveEvent;
            if (timeToLiveEvent != null) {
                bundle.putString("triggered_event_name", timeToLiveEvent.name);
                if (timeToLiveEvent.params != null) {
                    bundle.putBundle("triggered_event_params", timeToLiveEvent.params.copyBundle());
                }
            }
            bundle.putLong("time_to_live", property.timeToLive);
            ConditionalUserProperty2 expired = property.expiredEvent;
            if (expired != null) {
                bundle.putString("expired_event_name", expired.name);
                if (expired.params != null) {
                    bundle.putBundle("expired_event_params", expired.params.copyBundle());
                }
            }
            result.add(bundle);
        }
        return result;
    }

    /** Hands the bundle to the callback; a failing callback is only logged. */
    public final void onResult(TaskCallback callback, Bundle result) {
        try {
            // Only RemoteException is caught; any other exception from the callback reaches the
            // caller.
            callback.onResult(result);
        } catch (RemoteException e) {
            Logger2 logger = this.app.networkComponent;
            ServiceHelper.requireCreated(logger);
            logger.warnLogger.logWithValue(e, "Error returning bundle value to wrapper");
        }
    }

    public final void register(TaskCallback callback, boolean value) {
        Bundle bundle = new Bundle();
        // Every result helper uses the key "r", so the receiver reads one key whatever the type.
        bundle.putBoolean("r", value);
        onResult(callback, bundle);
    }

    public final void deliverBytes(TaskCallback callback, byte[] bytes) {
        Bundle bundle = new Bundle();
        bundle.putByteArray("r", bytes);
        onResult(callback, bundle);
    }

    public final void returnBytes(TaskCallback callback, byte[] bytes) {
        deliverBytes(callback, bytes);
    }

    public final void dispatchResult(TaskCallback callback, ArrayList bundles) {
        Bundle bundle = new Bundle();
        // Stored as a parcelable array list, so the list must hold Bundles or other Parcelables,
        // such as the list toList returns.
        bundle.putParcelableArrayList("r", bundles);
        onResult(callback, bundle);
    }
}
