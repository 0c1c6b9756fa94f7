/*
 * Runnable that carries three untyped arguments, a timestamp and a type code. On run() it casts
 * them for one of two actions on its target. Type 0 sends an event through
 * ActionHandler.dispatchEvent. Every other code builds a screen_view event and passes it to
 * ScreenViewTracker.sendScreenChange. The casts only succeed when the constructor received the
 * target and argument types that match the code.
 */
package app.measurement2;

import android.os.Bundle;

public final class DispatchTask
        implements Runnable {
    public final int type;
    public final InitializableComponent2 target;
    public final Object first;
    public final Object second;
    public final long timestamp;
    public final Object third;


    public DispatchTask(InitializableComponent2 target, Object a, Object b, Object c, long timestamp, int type) {
        this.type = type;
        this.target = target;
        this.first = a;
        this.second = b;
        this.third = c;
        this.timestamp = timestamp;
    }

    /**
     * Executes the dispatch action.
     */
    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ActionHandler handler = (ActionHandler) this.target;
                String first = (String) this.first;
                String origin = (String) this.second;
                Object value = this.third;
                // The arguments are reordered for this call: after the timestamp comes the third
                // value, then the first and second strings.
                handler.dispatchEvent(this.timestamp, value, first, origin);
                return;
            }
            default: {
                ScreenViewTracker tracker = (ScreenViewTracker) this.target;
                Bundle params = (Bundle) this.first;
                UserPropertyRecord record = (UserPropertyRecord) this.second;
                UserPropertyRecord otherRecord = (UserPropertyRecord) this.third;
                long time = this.timestamp;
                // Both keys are removed from the caller's own bundle before it becomes the event's
                // parameters, so the caller also sees them gone.
                params.remove("screen_name");
                params.remove("screen_class");
                Callbacks callbacks = tracker.app.permissionsComponent;
                ServiceHelper.requireNotNull(callbacks);
                // The prepared event is sent with both records, the stored timestamp and a true
                // flag.
                tracker.sendScreenChange(record, otherRecord, time, true, callbacks.prepareEvent("screen_view", params, null, false));
                return;
            }
        }
    }
}
