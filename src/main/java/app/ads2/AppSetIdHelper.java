/*
 * Keeps one process-wide App Set ID client and its latest info task, both guarded by a single
 * static lock. initAppSetId creates the client on first use, then starts a fresh lookup only when
 * none exists, when the last one finished unsuccessfully, or when a refresh is forced after the
 * last one finished; an unfinished task is kept even when forceRefresh is true.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.tasks.Task;

import javax.annotation.concurrent.GuardedBy;

public final class AppSetIdHelper {

    @GuardedBy("lock")
    public static AppSetIdClient appSetIdClient;

    @GuardedBy("lock")
    public static Task appSetIdTask;

    public static final Object lock = new Object();

    public static void initAppSetId(Context context, boolean forceRefresh) {
        // The lock makes each null check and its assignment one step, so concurrent callers cannot
        // both start a lookup for the same state.
        synchronized (lock) {
            // Step 1: create the client if needed
            if (appSetIdClient == null) {
                appSetIdClient = AppSet.getClient(context);
            }

            // Step 2: ensure we have a task, creating or refreshing when necessary
            boolean needNewTask;
            if (appSetIdTask == null) {
                needNewTask = true;
            } else if (appSetIdTask.isComplete() && !appSetIdTask.isSuccessful()) {
                needNewTask = true;
            } else if (forceRefresh && appSetIdTask.isComplete()) {
                needNewTask = true;
            } else {
                needNewTask = false;
            }

            if (needNewTask) {
                AppSetIdClient client = appSetIdClient;
                String msg = "the appSetIdClient shouldn't be null";
                app.server.auth.Preconditions.checkNotNullWithMessage(client, msg);
                appSetIdTask = client.getAppSetIdInfo();
            }
        }
    }
}
