package app.ads2;

import android.content.Context;

/**
 * Logs the events of the offline-notification dialog: the context it runs in, the offline ping
 * store, the clock, the ad response whose params carry the events, and the reporter that sends
 * them.
 */
public final class DialogEventLogger {
    public final Context context;
    public final AdConfigHolder pingStore;
    public final ClockSource2 clock;
    public final AdResponse2 response;
    public final Callback2 reporter;

    public DialogEventLogger(Context context, AdConfigHolder pingStore, ClockSource2 clock, AdResponse2 response, Callback2 reporter) {
        this.context = context;
        this.pingStore = pingStore;
        this.clock = clock;
        this.response = response;
        this.reporter = reporter;
    }
}
