/*
 * Serializes a view-hierarchy JSON object in the background and dispatches the string to matching
 * pending views. doInBackground compares the new JSON with the one cached in the shared
 * TaskContext. When they are equal it returns null; otherwise it caches the new object and returns
 * its string. sendHierarchy sends a non-empty string to each pending entry whose key is in viewIds
 * and whose timestamp is not after now, marking them phase 2, then calls the base method.
 */
package app.ads2;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class NativeViewHierarchyTask extends SyncTask {
    public NativeViewHierarchyTask(TaskContext taskContext, HashSet hashSet, JSONObject jSONObject, long l) {
        super(taskContext, hashSet, jSONObject, l);
    }

    @Override
    public final Object doInBackground(Object[] objectArray) {
        TaskContext taskContext = this.context;
        JSONObject jSONObject = (JSONObject)taskContext.cachedJson;
        JSONObject object = this.newJson;
        if (JsonUtil.isEqual(object, jSONObject)) {
            return null;
        }
        // The cache is updated before returning, so the next task compares against this object.
        taskContext.cachedJson = object;
        return object.toString();
    }

    @Override
    public final void sendHierarchy(String string2) {
        // TextUtils.isEmpty is true for both null and "", so such input dispatches nothing.
        if (!TextUtils.isEmpty(string2)) {
            PendingLists pendingLists = PendingLists.INSTANCE;
            if (pendingLists != null) {
                Iterator iterator = Collections.unmodifiableCollection(pendingLists.pending).iterator();
                while (iterator.hasNext()) {
                    ViewEntry viewEntry = (ViewEntry)iterator.next();
                    if (!this.viewIds.contains(viewEntry.key)) continue;
                    ViewState viewState = viewEntry.state;
                    long l = viewState.timestamp;
                    long l2 = this.now;
                    // Entries stamped later than this task's now are skipped; for example,
                    // timestamp 1200 with now 1000 is skipped.
                    if (l2 < l) continue;
                    viewState.phase = 2;
                    ViewBridge.dispatch(viewState.getId(), "setNativeViewHierarchy", string2);
                }
            }
        }
        // The base call runs whether or not anything was dispatched.
        super.sendHierarchy(string2);
    }
}
