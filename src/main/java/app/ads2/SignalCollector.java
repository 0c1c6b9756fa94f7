/*
 * Contract for an object that takes touch events and exposes ad info and signals as JSON, with a
 * reset hook.
 */
package app.ads2;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface SignalCollector {
    JSONObject getAdInfo();

    JSONObject getSignals();

    void onTouchEvent(MotionEvent motionEvent);

    void reset();
}
