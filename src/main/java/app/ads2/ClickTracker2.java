/*
 * Reports one click on a tracked view together with how long after a stored time it came. Once
 * clickId, clickTime and viewRef hold values, a click on the same view sends the id, the elapsed
 * milliseconds and a fixed message type through requestInfo. It then calls reset, which clears the
 * state and detaches the listener so later clicks are ignored.
 */
package app.ads2;

import android.view.View;

import app.ads2.Timing.Clock;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class ClickTracker2 implements View.OnClickListener {

    public final AdRequestInfo requestInfo;
    public final Clock clock;
    public String clickId;
    public Long clickTime;
    public ClickTrackerListener clickListener;
    public ICallbackListener callback;
    public WeakReference viewRef;

    public ClickTracker2(AdRequestInfo appEventReporter, Clock clock) {
        this.requestInfo = appEventReporter;
        this.clock = clock;
    }

    /**
     * viewRef is kept when its view has already been collected; only a live view is made
     * unclickable and detached.
     */
    public final void reset() {
        this.clickId = null;
        this.clickTime = null;
        if (this.viewRef == null) {
            return;
        }
        View view = (View) this.viewRef.get();
        if (view == null) {
            return;
        }
        view.setClickable(false);
        view.setOnClickListener(null);
        this.viewRef = null;
    }

    @Override
    public final void onClick(View view) {
        if (this.viewRef != null) {
            if (this.viewRef.get() == view) {
                if (!(this.clickId == null || this.clickTime == null)) {
                    HashMap<String, String> extras = new HashMap<String, String>();
                    extras.put("id", this.clickId);
                    // The interval is the clock's current time minus clickTime, e.g. 5000 now and
                    // 3800 stored gives "1200".
                    extras.put("time_interval", String.valueOf(this.clock.currentTimeMillis() - this.clickTime.longValue()));
                    extras.put("messageType", "onePointFiveClick");
                    this.requestInfo.report(extras);
                }
                // Reset runs even when the id or time was missing, so a click on the tracked view
                // ends tracking either way.
                reset();
            }
        }
    }
}
