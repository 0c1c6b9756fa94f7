/*
 * Runnable that builds an "_err" event with origin "auto", the stored params and the current
 * wall-clock time. It then logs that event through the dispatcher's owner together with the stored
 * event name.
 */
package app.measurement2;

import android.os.Bundle;

import app.util.SystemClockSource;
import app.server.auth.Preconditions;

public final class ErrorEventTask implements Runnable {
    public final AppEventDispatcher host;
    public final String eventName;
    public final Bundle params;

    public ErrorEventTask(AppEventDispatcher dispatcher, String name, Bundle bundle) {
        this.host = dispatcher;
        this.eventName = name;
        this.params = bundle;
    }

    @Override
    public final void run() {
        Callbacks callbacks = ((Checks) this.host.owner).getCallbacks();
        Bundle bundle = this.params;
        AppEventDispatcher dispatcher = this.host;
        Object clock = ((Checks) dispatcher.owner).getClock();
        ((SystemClockSource) clock).getClass();
        ConditionalUserProperty2 event = callbacks.createEvent("_err", bundle, "auto", System.currentTimeMillis(), false);
        // checkNotNull stops the run before logEvent if no event was built.
        Preconditions.checkNotNull(event);
        Object owner = this.host.owner;
        ((Checks) owner).logEvent(event, this.eventName);
    }
}
