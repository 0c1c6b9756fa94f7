package app.ads2;

import android.view.View;

import org.json.JSONObject;

/**
 * Visits the views of a tree one by one: a ViewWalker calls trackView for each child of the view
 * it walks, with itself (to walk that child further) and the JSON of the parent the child belongs
 * to.
 */
public interface ViewVisitWalker extends WalkCallback {
    void trackView(View view, ViewWalker walker, JSONObject parentJson, boolean isAdView);
}
