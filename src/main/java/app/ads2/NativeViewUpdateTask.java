/*
 * Runs as an asynchronous task: its JSON payload becomes a string in the background, and on
 * completion or on flush that string goes to each pending view whose key is in the task's id set.
 * A view's phase is set to 3 before the dispatch, so a view gets the payload at most once.
 */
package app.ads2;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class NativeViewUpdateTask extends SyncTask {

    public NativeViewUpdateTask(TaskContext context, HashSet ids, JSONObject payload, long currentTime) {
        super(context, ids, payload, currentTime);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        return payload.toString();
    }

    @Override
    public final void onPostExecute(Object obj) {
        String payloadStr;
        payloadStr = (String)obj;
        // The parent's flush is called here rather than this class's, because this class's flush
        // would run the hierarchy update a second time.
        NativeViewUpdateTask.this.updateNativeViewHierarchy(payloadStr);
        super.flush(payloadStr);
    }

    @Override
    public final void flush(String payload) {
        updateNativeViewHierarchy(payload);
        super.flush(payload);
    }

    /**
     * 更新native层的视图层级
     *
     * @param hierarchyPayload native视图层级
     *
     */
    public final void updateNativeViewHierarchy(String hierarchyPayload) {
        PendingLists tmp = PendingLists.INSTANCE;
        if (tmp == null) {
            return;
        }
        // 更新native视图层级状态
        Collection viewEntries = Collections.unmodifiableCollection(tmp.pending);
        for (Iterator iterator = viewEntries.iterator(); iterator.hasNext(); ) {
            ViewEntry viewEntry = (ViewEntry) iterator.next();
            if (this.ids.contains(viewEntry.key)) {
                ViewState viewState = viewEntry.state;
                // Views whose timestamp is later than this task's time are skipped, and phase 3
                // marks a view that was already sent, so a repeat run does not dispatch it again.
                if (currentTime >= viewState.timestamp && viewState.phase != 3) {
                    viewState.phase = 3;
                    ViewBridge.dispatch(viewState.getId(), "setNativeViewHierarchy", hierarchyPayload);
                }
            }
        }
    }
}
