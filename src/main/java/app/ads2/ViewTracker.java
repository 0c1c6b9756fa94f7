/*
 * Walks views for ad sessions and appends JSON describing each one to a parent's childViews array.
 * trackView classifies a view against the CacheRegistry and appends its extracted JSON. A view
 * with a pending session id then gets that id and a window-focus flag; any other view gets its
 * friendly-obstruction details and is handed to the extractor's report, with this tracker as the
 * callback. Session ids and obstruction entries are removed from the registry once used. The
 * static handler and runnables run updates on the main looper.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ViewTracker implements TrackingCallback {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until scheduleUpdate first runs; once set, it stops later calls from posting again.
     */
    public static Handler updateHandler = null;
    public static final UpdateRunnable updateRunnable = new UpdateRunnable();
    public static final DelayedUpdateRunnable delayedUpdate = new DelayedUpdateRunnable();
    public static final ViewTracker instance = new ViewTracker();
    public final ArrayList pendingViews = new ArrayList();
    public final ArrayList trackedViews = new ArrayList();
    public final CacheRegistry registry = new CacheRegistry();
    public final AppContextProvider cache = new AppContextProvider(5);
    public final TaskContext taskContext = new TaskContext(new SerialExecutor());
    public long lastUpdateTime;

    /**
     * Posts updateRunnable at once and delayedUpdate after 200 ms, but only on the first call,
     * while updateHandler is still null.
     */
    public static void scheduleUpdate() {
        if (updateHandler == null) {
            updateHandler = new Handler(Looper.getMainLooper());
            updateHandler.post(updateRunnable);
            updateHandler.postDelayed(delayedUpdate, 200);
        }
    }

    public final void trackView(View view, ViewInfoExtractor extractor, JSONObject parentJson, boolean inObstruction) {
        // Views that already carry an ad session id are skipped entirely, so nothing is appended
        // for them.
        if (ViewHelper.getAdSessionId(view) != null) {
            return;
        }
        CacheRegistry registry = this.registry;
        // 1: registered view, 2: other view while tracking is active, 3: not tracked
        int viewState;
        // A registered view is state 1 whatever the enabled flag says; the flag only matters for
        // views that are not registered.
        if (registry.knownViews.contains(view)) {
            viewState = 1;
        } else if (registry.enabled) {
            viewState = 2;
        } else {
            viewState = 3;
        }
        // State 3 views produce no JSON and are never reported.
        if (viewState != 3) {
            JSONObject viewJson = extractor.extractInfo(view);
            WindowManager windowManager = WindowManagerHolder.windowManager;
            JSONArray childViews = null;
            // The childViews array is created on first use and reused by later siblings; a
            // JSONException is only printed, and the view's JSON may then be missing from the
            // parent.
            try {
                childViews = parentJson.optJSONArray("childViews");
                if (childViews == null) {
                    childViews = new JSONArray();
                    parentJson.put("childViews", childViews);
                }
                childViews.put(viewJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            HashMap sessionIds = registry.adSessionIds;
            String adSessionId;
            // An empty map skips the lookup; otherwise a found id is removed, so each id is
            // attached to one view only once.
            if (sessionIds.size() == 0) {
                adSessionId = null;
            } else {
                adSessionId = (String) sessionIds.get(view);
                if (adSessionId != null) {
                    sessionIds.remove(view);
                }
            }
            boolean hasWindowFocus = false;
            // A view with a session id gets the id and the focus flag here and is not passed to
            // report.
            if (adSessionId != null) {
                try {
                    viewJson.put("adSessionId", adSessionId);
                } catch (JSONException e) {
                    AdLogger.logError("Error with setting ad session id");
                }
                WeakHashMap listeners = registry.listeners;
                // A view already in listeners has its entry set to TRUE and is written with
                // hasWindowFocus false; a view absent from the map is written with true.
                if (listeners.containsKey(view)) {
                    listeners.put(view, Boolean.TRUE);
                } else {
                    hasWindowFocus = true;
                }
                Boolean focus = Boolean.valueOf(hasWindowFocus);
                try {
                    viewJson.put("hasWindowFocus", focus);
                } catch (JSONException e) {
                    AdLogger.logError("Error with setting not visible reason");
                }
                // Once a session view has been seen, enabled stays on, so later views that are not
                // registered are classified as state 2.
                registry.enabled = true;
            } else {
                // Without a session id, the view's obstruction entry, if any, is read and removed
                // from byPartner.
                HashMap obstructionsByView = registry.byPartner;
                ObstructionInfo info = (ObstructionInfo) obstructionsByView.get(view);
                if (info != null) {
                    obstructionsByView.remove(view);
                }
                boolean isObstructed;
                if (info != null) {
                    isObstructed = true;
                    OverlayInfo overlayInfo = info.overlayInfo;
                    JSONArray obstructionFor = new JSONArray();
                    ArrayList ids = info.obstructions;
                    int size = ids.size();
                    // Each obstruction id is copied in list order, e.g. two ids give a two-element
                    // isFriendlyObstructionFor array.
                    for (int i = 0; i < size; i++) {
                        obstructionFor.put((String) ids.get(i));
                    }
                    try {
                        viewJson.put("isFriendlyObstructionFor", obstructionFor);
                        String obstructionClass = overlayInfo.viewClassName;
                        viewJson.put("friendlyObstructionClass", obstructionClass);
                        String purpose = overlayInfo.state;
                        viewJson.put("friendlyObstructionPurpose", purpose);
                        String reason = overlayInfo.description;
                        viewJson.put("friendlyObstructionReason", reason);
                    } catch (JSONException e) {
                        AdLogger.logError("Error with setting friendly obstruction");
                    }
                } else {
                    isObstructed = false;
                }
                // isKnownView is true only for state 1, so a state 2 view is reported as not
                // registered.
                boolean isKnownView = true;
                if (viewState != 1) {
                    isKnownView = false;
                }
                // The obstruction flag is true if the caller passed true or this view had its own
                // entry, so a true from the caller is kept even when this view has none.
                extractor.report(view, viewJson, this, isKnownView, inObstruction || isObstructed);
            }
        }
    }
}
