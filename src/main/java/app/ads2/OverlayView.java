package app.ads2;

import android.view.View;

import wrapper.CallbackPayload;

/**
 * The native ad's rendered parts as the ad code shares them: the ad's view, the ad's page
 * callbacks (primary, and a secondary one used when there is no primary) and the wrapped object
 * currently attached to the ad. Readers and writers lock on this object.
 */
public class OverlayView {
    public CallbackPayload currentCallback;
    public View view;
    public EventCallback3 primaryCallback;
    public EventCallback3 secondaryCallback;

    public final synchronized View getView() {
        return view;
    }

    public final synchronized EventCallback3 getPrimaryCallback() {
        return primaryCallback;
    }

    public final synchronized EventCallback3 getSecondaryCallback() {
        return secondaryCallback;
    }
}
