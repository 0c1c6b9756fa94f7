package app.ads2;

import android.view.View;

import org.json.JSONObject;

/**
 * Walks one level of a view tree: hands each child of a view to a callback, and describes where a
 * view sits on screen as JSON.
 */
public interface ViewWalker {
    void walk(View view, JSONObject baseJson, WalkCallback callback, boolean isInFocus, boolean isAdView);

    JSONObject getViewLocation(View view);
}
