package reporting;

import android.content.Context;
import android.util.Log;

import app.server.auth.ServiceInfoList;

/**
 * Sends batches of connection telemetry. Google's telemetry service is not part of this build,
 * so a batch is written to the log instead.
 */
public final class ResponseSender {
    public final Context context;

    public ResponseSender(Context context) {
        this.context = context;
    }

    public final void send(ServiceInfoList batch) {
        int size = batch.items == null ? 0 : batch.items.size();
        Log.d("ResponseSender", "telemetry batch: status " + batch.statusCode + ", " + size + " entries");
    }
}
