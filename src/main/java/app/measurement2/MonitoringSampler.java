package app.measurement2;

import android.content.SharedPreferences;

import app.server.auth.Preconditions;

/**
 * A one-line sample of the error and warning log kept in preferences: the sample's start time,
 * how many lines were offered and the line kept (see ConfigLogTask, which keeps each new line
 * with probability 1 / count).
 */
public final class MonitoringSampler {
    public final AppPreferences appPreferences;
    public final String initKey;
    public final String countKey;
    public final String valueKey;
    /** How long one sample runs, in milliseconds. */
    public final long samplePeriod;

    public MonitoringSampler(AppPreferences appPreferences, long samplePeriod) {
        this.appPreferences = appPreferences;
        Preconditions.checkNotEmpty("health_monitor");
        Preconditions.checkArgument(samplePeriod > 0);
        this.initKey = "health_monitor:start";
        this.countKey = "health_monitor:count";
        this.valueKey = "health_monitor:value";
        this.samplePeriod = samplePeriod;
    }

    /** Starts a new sample now: the count and the kept line are cleared. */
    public final void initialize() {
        this.appPreferences.checkOnWorkerThread();
        this.appPreferences.app.clock.getClass();
        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = this.appPreferences.getPreferences().edit();
        editor.remove(this.countKey);
        editor.remove(this.valueKey);
        editor.putLong(this.initKey, now);
        editor.apply();
    }
}
