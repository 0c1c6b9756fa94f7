/*
 * Forwards host lifecycle callbacks to one Event: pause, resume and destroy each call the matching
 * Event method, ignore the Context argument, and do nothing when the event is null.
 */
package app.ads2;

import android.content.Context;

public final class LifecycleDelegate implements LifecycleListener {
    public final Event delegate;

    public LifecycleDelegate(Event event) {
        this.delegate = event;
    }

    @Override
    public final void pause(Context context) {
        Event event = this.delegate;
        if (event != null) {
            event.onPause();
        }
    }

    @Override
    public final void resume(Context context) {
        Event event = this.delegate;
        if (event != null) {
            event.onResume();
        }
    }

    @Override
    public final void destroy(Context context) {
        // Destroy maps to Event.destroy rather than an on-prefixed callback like the other two.
        Event event = this.delegate;
        if (event != null) {
            event.destroy();
        }
    }
}
