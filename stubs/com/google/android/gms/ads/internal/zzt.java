// Stand-in for the Google Mobile Ads SDK's internal zzt: the holder of the SDK's process-wide
// services (clock, Android helpers, stored settings, device state, error reporting, a background
// looper). Each zz*() returns the one instance of a service.
// zzb() gives the ActivityTrackerManager.
// zzc() gives the CacheConnector.
// Not here yet, because the own classes they return do not compile yet: zzf() (the JS engine factory, whose callers name it EngineProvider /
// AdRequestBuilder and use getEngine/getLoader/create/forContext),
// zzs().zzb()/zzm() (AppInfo).
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.HandlerThread;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.webkit.CookieManager;

import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.ads.internal.util.zzs;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.util.Clock;
import app.util.SystemClockSource;

public final class zzt {
    private static final zzt instance = new zzt();

    private final zzs adUtils = new zzs();
    private final SharedState sharedState = new SharedState();
    private final DeviceState deviceState = new DeviceState();
    private final AppVolume appVolume = new AppVolume();
    private final DebugSignals debugSignals = new DebugSignals();
    private final BackgroundLooper backgroundLooper = new BackgroundLooper();
    private final ScriptTasks scriptTasks = new ScriptTasks();
    private final Inspector inspector = new Inspector();
    private final NetworkObserver networkObserver = new NetworkObserver();
    private final app.ads2.ActivityTrackerManager activityTrackerManager = new app.ads2.ActivityTrackerManager();
    private final app.ads2.AppIdProvider appIdProvider = new app.ads2.AppIdProvider();
    private final app.ads2.CacheConnector cacheConnector = new app.ads2.CacheConnector();

    private zzt() {
    }

    /** The clock. */
    public static Clock zzB() {
        return SystemClockSource.INSTANCE;
    }

    /** The tracker of the app's activities and of its foreground state. */
    public static app.ads2.ActivityTrackerManager zzb() {
        return instance.activityTrackerManager;
    }

    /** The connector to the ads cache service. */
    public static app.ads2.CacheConnector zzc() {
        return instance.cacheConnector;
    }

    /** The bridge to the app's measurement library. */
    public static app.ads2.AppIdProvider zzn() {
        return instance.appIdProvider;
    }

    /** The SDK's Android helpers. */
    public static zzs zzp() {
        return instance.adUtils;
    }

    /** The SDK's shared state: its stored settings and its exception reporting. */
    public static SharedState zzo() {
        return instance.sharedState;
    }

    /** Reads of the device: cookies, network type, volume. */
    public static DeviceState zzq() {
        return instance.deviceState;
    }

    /** The app volume and mute state the app set for ads. */
    public static AppVolume zzr() {
        return instance.appVolume;
    }

    /** The debug signal reports. */
    public static DebugSignals zzs() {
        return instance.debugSignals;
    }

    /** The background looper the SDK's service clients run on. */
    public static BackgroundLooper zzt() {
        return instance.backgroundLooper;
    }

    /** The network observer set up once with the application context. */
    public static NetworkObserver zzv() {
        return instance.networkObserver;
    }

    /** The script tasks waiting to run. */
    public static ScriptTasks zzy() {
        return instance.scriptTasks;
    }

    /** The ad inspector's hooks. */
    public static Inspector zzj() {
        return instance.inspector;
    }

    // The callers of these only reach the service and then call its helpers statically.

    /** The cache fetch service (its callers then use CacheFetcher). */
    public static void zzd() {
    }

    /** The CSI reporter setup (its callers then use their own reporter). */
    public static void zze() {
    }

    /** The overlay launcher (its callers then use overlay.zzm). */
    public static void zzi() {
    }

    /** The http client (its callers then open their own connection). */
    public static void zzw() {
    }

    /** The view-tree observer helper (its callers then bind their own listeners). */
    public static void zzx() {
    }

    /** The web view factory (its callers then use their own factory). */
    public static void zzz() {
    }

    public static final class SharedState {
        private final zzj settings = new zzj();
        private Context context;
        private Object versionInfo;
        private final List<String> reportedExceptions = new ArrayList<>();
        private app.ads2.SignalManager signalManager;

        /** Binds the shared state to the application context and the SDK version it serves. */
        public synchronized void setup(Context context, Object versionInfo) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.versionInfo = versionInfo;
            settings.zzr(this.context);
        }

        /** The reporter of unhandled events, made on first use with the SDK version set up here. */
        public synchronized app.ads2.SignalManager if__2() {
            if (signalManager == null) {
                String version = versionInfo instanceof app.ads2.SignalSettings
                        ? ((app.ads2.SignalSettings) versionInfo).versionString
                        : String.valueOf(versionInfo);
                signalManager = new app.ads2.SignalManager(version);
            }
            return signalManager;
        }

        /** The stored settings. */
        public zzg getSettings() {
            return settings;
        }

        /** The stored settings, with the app settings the server sent. */
        public zzj getConfig() {
            return settings;
        }

        /** The stored settings. */
        public zzj for_() {
            return settings;
        }

        /**
         * Whether a ping for this context goes out as a direct (type 2) ping: only when the device
         * has a connected network.
         */
        public boolean break_(Context context) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager == null) {
                return false;
            }
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }

        /** Reports an exception the SDK caught, under the place it was caught. */
        public void reportException(String where, Throwable error) {
            synchronized (this) {
                reportedExceptions.add(where);
            }
            Log.w("Ads", where, error);
        }

        public void goto_(String where, Throwable error) {
            reportException(where, error);
        }

        public void else_(String where, Throwable error) {
            reportException(where, error);
        }

        public void reportError(String where, Throwable error) {
            reportException(where, error);
        }
    }

    public static final class DeviceState {
        /** The web view cookie store, or null when no web view is available. */
        public CookieManager zzb(Context context) {
            try {
                return CookieManager.getInstance();
            } catch (RuntimeException e) {
                return null;
            }
        }

        /** The mobile network type, or 0 (unknown) when it can't be read. */
        public int zzi(Context context, TelephonyManager telephonyManager) {
            if (telephonyManager == null) {
                return 0;
            }
            try {
                return telephonyManager.getNetworkType();
            } catch (SecurityException e) {
                return 0;
            }
        }

        /** The music stream's volume, or -1 when there is no audio manager. */
        public int zzj(AudioManager audioManager) {
            return audioManager == null ? -1 : audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }

        /** The active network's type, or -1 when there is none or it can't be read. */
        public int zzm(Context context) {
            try {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
                return info == null ? -1 : info.getType();
            } catch (SecurityException e) {
                return -1;
            }
        }
    }

    public static final class AppVolume {
        private float volume = 1.0f;
        private boolean muted = false;

        /** The app volume for ads, 0 to 1; 1 until the app sets it. */
        public synchronized float zza() {
            return volume;
        }

        /** Whether the app muted ads; false until the app sets it. */
        public synchronized boolean zze() {
            return muted;
        }

        public synchronized void setVolume(float volume) {
            this.volume = volume;
        }

        public synchronized void setMuted(boolean muted) {
            this.muted = muted;
        }
    }

    public static final class DebugSignals {
        /** The reports made so far: version, payload and ad unit id of each. */
        public final List<String[]> reports = new ArrayList<>();

        /** Reports the signals of a request: its payload, with the SDK version and the ad unit id. */
        public synchronized void zzn(Context context, String sdkVersion, String payload, String adUnitId) {
            reports.add(new String[] {sdkVersion, payload, adUnitId});
        }
    }

    public static final class BackgroundLooper {
        private HandlerThread thread;

        /** The looper of the SDK's background thread, started on first use. */
        public synchronized Looper zzb() {
            if (thread == null) {
                thread = new HandlerThread("AdsBackground");
                thread.start();
            }
            return thread.getLooper();
        }
    }

    public static final class NetworkObserver {
        private Context context;

        /** Sets the observer up with the application context, once. */
        public synchronized void zzb(Context context) {
            if (this.context == null) {
                this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            }
        }
    }

    public static final class ScriptTasks {
        /** The script tasks waiting to run. */
        public final Set<Object> tasks = new HashSet<>();
    }

    public static final class Inspector {
        private boolean sessionStarted;
        private int debugOpenCount;

        /** Opens the ad inspector over the given ad view. */
        public synchronized void zza(Object adView, Context context) {
            debugOpenCount++;
        }

        /** Opens the debug menu. */
        public synchronized void zzc() {
            debugOpenCount++;
        }

        /** Marks the inspector session as started. */
        public synchronized void zzg() {
            sessionStarted = true;
        }
    }
}
