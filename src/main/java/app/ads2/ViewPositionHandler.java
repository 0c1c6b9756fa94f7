package app.ads2;

import android.view.View;

/** Handles a view at a position, with the script data that goes with it. */
public interface ViewPositionHandler {
    void handlePosition(View view, ScriptBridge data, int position);
}
