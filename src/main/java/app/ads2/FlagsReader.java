/*
 * Serves typed flag values from one of three stores: a Bundle, a JSON configuration mirrored from
 * shared preferences, or the preferences themselves. A read first waits on initLatch, then returns
 * the flag's default until the reader is ready and has preferences. As a preference-change
 * listener, it reparses the JSON whenever the flag_configuration key changes and replaces
 * jsonFlags as a whole. The lock guards the initialized and ready checks against concurrent setup.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.StrictMode;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONException;
import org.json.JSONObject;

@ParametersAreNonnullByDefault
public final class FlagsReader implements SharedPreferences.OnSharedPreferenceChangeListener {
    public Context context;
    public final Object lock = new Object();
    /**
     * Readers wait on this latch; until it is opened, each read blocks for the full wait.
     */
    public final ConditionVariable initLatch = new ConditionVariable();
    public volatile boolean ready = false;
    public volatile boolean initialized = false;
    public SharedPreferences prefs = null;
    public Bundle bundleFlags = new Bundle();
    public JSONObject jsonFlags = new JSONObject();

    public final Object getFlagValue(FlagDefinition flagDefinition) {
        // Waits up to five seconds for initialization before failing
        if (!this.initLatch.block(5000L)) {
            // After a timeout, reading still goes on when initialized is set; only an
            // uninitialized reader throws.
            synchronized (this.lock) {
                if (!this.initialized) {
                    throw new IllegalStateException("Flags.initialize() was not called!");
                }
            }
        }
        // Checked once without the lock and again under it, so the ready path takes no lock; while
        // not ready, or with no preferences, the default comes back.
        if (!this.ready || this.prefs == null) {
            synchronized (this.lock) {
                if (!this.ready || this.prefs == null) {
                    return flagDefinition.defaultValue;
                }
            }
        }
        // Type 2 reads from bundleFlags and falls back to the default when that is null; type 1
        // uses jsonFlags only if the key is present, otherwise it drops through to the preferences
        // like any other type.
        int i = flagDefinition.flagType;
        if (i == 2) {
            Bundle bundle = this.bundleFlags;
            if (bundle == null) {
                return flagDefinition.defaultValue;
            }
            return flagDefinition.readFromBundle(bundle);
        }
        if (i == 1 && this.jsonFlags.has(flagDefinition.key)) {
            return flagDefinition.readFromJson(this.jsonFlags);
        }
        // Preferences may hit the disk, so relax the thread policy while reading
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads()
                    .permitDiskWrites().build());
            return flagDefinition.readFromPrefs(this.prefs);
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    /** The callers read a flag under several names; each is getFlagValue. */
    public final Object get(FlagDefinition flagDefinition) {
        return getFlagValue(flagDefinition);
    }

    public final Object do__2(FlagDefinition flagDefinition) {
        return getFlagValue(flagDefinition);
    }

    public final Object getValue(FlagDefinition flagDefinition) {
        return getFlagValue(flagDefinition);
    }

    public final Object readFlag(FlagDefinition flagDefinition) {
        return getFlagValue(flagDefinition);
    }

    public final Object getFlag(FlagDefinition flagDefinition) {
        return getFlagValue(flagDefinition);
    }

    public final Object read(FlagDefinition flagDefinition) {
        return getFlagValue(flagDefinition);
    }

    public final Object uid(FlagDefinition flagDefinition) {
        return getFlagValue(flagDefinition);
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the flag_configuration key matters, and only once preferences exist; its string,
        // defaulting to an empty JSON object, is reparsed.
        if ("flag_configuration".equals(key) && this.prefs != null) {
            try {
                StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
                String configuration;
                try {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads()
                            .permitDiskWrites().build());
                    configuration = this.prefs.getString("flag_configuration", "{}");
                } finally {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                // A malformed string throws before this assignment, so the previous jsonFlags
                // stays in place and the error is ignored.
                this.jsonFlags = new JSONObject(configuration);
            } catch (JSONException e) {
            }
        }
    }
}
