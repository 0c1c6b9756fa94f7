package app.ads2;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * A task that publishes a native view hierarchy (newJson, also read as payload) to the sessions
 * whose ids are in viewIds (also ids), for results computed at now (also currentTime). The
 * background result is handed to sendHierarchy, which ends in flush; flush completes the task.
 */
public abstract class SyncTask extends BackgroundTask {
    public final TaskContext context;
    public final HashSet viewIds;
    public final HashSet ids;
    public final JSONObject newJson;
    public final JSONObject payload;
    public final long now;
    public final long currentTime;

    public SyncTask(TaskContext context, HashSet viewIds, JSONObject json, long time) {
        super(context);
        this.context = context;
        this.viewIds = viewIds;
        this.ids = viewIds;
        this.newJson = json;
        this.payload = json;
        this.now = time;
        this.currentTime = time;
    }

    @Override
    public void onPostExecute(Object result) {
        sendHierarchy((String) result);
    }

    public void sendHierarchy(String result) {
        flush(result);
    }

    public void flush(String result) {
        super.onPostExecute(result);
    }
}
