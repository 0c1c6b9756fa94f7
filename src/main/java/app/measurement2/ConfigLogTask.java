/*
 * Turns one log call into a short tagged string and stores it in a sampled slot in the app's
 * SharedPreferences. It first derives a process marker and a session number, both cached on the
 * Logger2 state. The marker is 'C' when the app's main process name matches the current process
 * and 'c' otherwise. When a MonitoringSampler is configured, it then keeps the line by reservoir
 * sampling: the first entry always, each later one with probability 1 / count.
 */
package app.measurement2;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import app.text.TextJoiner;
import app.util.ProcessNames;

/**
 * Runnable that persists a sampled error or warning log entry in the monitoring preferences.
 */
public final class ConfigLogTask implements Runnable {
    public final Logger2 state;
    public final int index;
    public final String message;
    public final Object payload;
    public final Object key;
    public final Object extra;

    public ConfigLogTask(Logger2 state, int index, String message, Object payload, Object key, Object extra) {
        this.state = state;
        this.index = index;
        this.message = message;
        this.payload = payload;
        this.key = key;
        this.extra = extra;
    }

    @Override
    public final void run() {
        AppPreferences config = state.manager.configComponent;
        ServiceHelper.requireNotNull(config);
        // Without initialized config nothing is stored; the message goes to logcat at priority 6
        // (Log.ERROR) instead.
        if (!config.initialized) {
            Log.println(6, state.getTag(), "Persisted config not initialized. Not logging error/warn");
            return;
        }

        // '\0' means the marker is not yet computed, so this block runs once per Logger2 state.
        if (state.firstChar == '\0') {
            FlagStore flagStore = state.manager.eventStoreComponent;
            if (flagStore.cachedResult == null) {
                synchronized (flagStore) {
                    // The second null check under the lock lets only one thread compute the
                    // process match.
                    if (flagStore.cachedResult == null) {
                        ApplicationInfo info = flagStore.manager.context.getApplicationInfo();
                        String processName = ProcessNames.getProcessName();
                        if (info != null) {
                            String appProcess = info.processName;
                            flagStore.cachedResult = (appProcess != null) && appProcess.equals(processName);
                        }
                        // cachedResult is still null only when ApplicationInfo was null. The
                        // result then defaults to true and an error is logged.
                        if (flagStore.cachedResult == null) {
                            flagStore.cachedResult = Boolean.TRUE;
                            Logger2 networkComp = flagStore.manager.networkComponent;
                            ServiceHelper.requireCreated(networkComp);
                            networkComp.errorLogger.log("My process not in the list of running processes");
                        }
                    }
                }
            }
            if (flagStore.cachedResult) {
                state.manager.getClass();
                state.firstChar = 'C';
            } else {
                state.manager.getClass();
                state.firstChar = 'c';
            }
        }

        // A negative sessionId triggers a reset of the event store and sets the fixed value 74029.
        if (state.sessionId < 0) {
            state.manager.eventStoreComponent.reset();
            state.sessionId = 74029;
        }

        // index selects one character from this nine-character table, so it must lie in 0..8 or
        // charAt throws.
        char prefix = "01VDIWEA?".charAt(index);
        char appChar = state.firstChar;
        long sessionId = state.sessionId;
        String logMessage = Logger2.formatMessage(true, message, payload, key, extra);
        // For example, index 6 gives 'E', so the line starts "2EC74029". The formatted message is
        // joined after it with the separator ":".
        String finalMessage = TextJoiner.join(new StringBuilder("2").append(prefix).append(appChar).append(sessionId), ":", logMessage);
        // Past 1024 characters, the stored text falls back to the raw message cut to 1024
        // characters, and the prefix is dropped.
        if (finalMessage.length() > 1024) {
            finalMessage = message.substring(0, Math.min(message.length(), 1024));
        }

        MonitoringSampler monitoringSample = config.monitoringSample;
        if (monitoringSample != null) {
            AppPreferences appPreferences = monitoringSample.appPreferences;
            appPreferences.ensureLoaded();
            // An initialization timestamp of 0 means the sampler has not been initialized yet.
            long initTs = appPreferences.getPreferences().getLong(monitoringSample.initKey, 0L);
            if (initTs == 0L) {
                monitoringSample.initialize();
            }

            String message = finalMessage != null ? finalMessage : "";
            SharedPreferences prefs = appPreferences.getPreferences();
            long count = prefs.getLong(monitoringSample.countKey, 0L);
            String valueKey = monitoringSample.valueKey;
            // A count of 0 or less stores the message unconditionally and sets the count to 1.
            if (count <= 0) {
                SharedPreferences.Editor editor = appPreferences.getPreferences().edit();
                editor.putString(valueKey, message);
                editor.putLong(monitoringSample.countKey, 1L);
                editor.apply();
            } else {
                Callbacks callbacks = appPreferences.manager.permissionsComponent;
                ServiceHelper.requireNotNull(callbacks);
                long rand = callbacks.random().nextLong();
                long newCount = count + 1;
                // For example, count 3 gives newCount 4. A masked random value below a quarter of
                // Long.MAX_VALUE then keeps the new entry.
                long threshold = Long.MAX_VALUE / newCount;
                SharedPreferences.Editor editor = appPreferences.getPreferences().edit();
                // Reservoir sampling: keep the new entry with probability 1 / newCount
                if ((rand & Long.MAX_VALUE) < threshold) {
                    editor.putString(valueKey, message);
                }
                editor.putLong(monitoringSample.countKey, newCount);
                editor.apply();
            }
        }
    }
}
