/*
 * Hands a view's direct children to a ViewVisitWalker, which receives this walker back with each
 * child. Children of a focused group are visited in ascending Z order. Otherwise children are
 * visited in child index order. getViewLocation reports a view's screen position and size as JSON
 * through one reused buffer.
 */
package app.ads2;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implementation of {@link ViewWalker} that passes child views to a {@link ViewVisitWalker}.
 */
public final class ViewTreeWalker implements ViewWalker {
    /**
     * A temporary buffer to hold a view's screen location.
     */
    public final int[] locationBuffer = new int[2];

    /**
     * A view that is not a ViewGroup has no children, so nothing is visited.
     */
    @Override
    public final void walk(View v, JSONObject baseJson, WalkCallback observer,
                      boolean isInFocus, boolean isAdView) {
        if (!(v instanceof ViewGroup)) {
            return;
        }

        ViewGroup p = (ViewGroup) v;
        if (isInFocus) {
            // Children are grouped by their Z value. Children sharing a Z keep their index order
            // within the group, and the sorted keys put lower Z first.
            Map<Float, List<View>> zIndicies = new HashMap<>();
            for (int i = 0; i < p.getChildCount(); i++) {
                View child = p.getChildAt(i);
                Float zIndex = child.getZ();
                List<View> zList = zIndicies.get(zIndex);
                if (zList == null) {
                    zList = new ArrayList<>();
                    zIndicies.put(child.getZ(), zList);
                }
                zList.add(child);
            }

            List<Float> sortedZ = new ArrayList<>(zIndicies.keySet());
            Collections.sort(sortedZ);
            for (Float zIndex : sortedZ) {
                for (View view : zIndicies.get(zIndex)) {
                    ((ViewVisitWalker) observer).trackView(view, this, baseJson, isAdView);
                }
            }
        } else {
            for (int i = 0; i < p.getChildCount(); i++) {
                View child = p.getChildAt(i);
                ((ViewVisitWalker) observer).trackView(child, this, baseJson, isAdView);
            }
        }
    }

    @Override
    public final JSONObject getViewLocation(View view) {
        // A null view is reported as all zeros.
        if (view == null) {
            return ViewJson.create(0, 0, 0, 0);
        } else {
            int width = view.getWidth();
            int height = view.getHeight();
            // locationBuffer is overwritten on every call, and x and y are copied out before the
            // JSON is built.
            view.getLocationOnScreen(locationBuffer);
            int x = locationBuffer[0];
            int y = locationBuffer[1];
            return ViewJson.create(x, y, width, height);
        }
    }

}
