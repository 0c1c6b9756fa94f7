/*
 * Runs a request against an overlay display service and binds to the service first when needed.
 * The state lives in the shared OverlayDisplayServiceManager. Its service, bound flag and pending
 * request list decide whether the request runs at once, waits in the queue or starts a new bind.
 */
package app.ads2;

import android.os.IInterface;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

public final class BindServiceTask extends Task2 {
    public final OverlayDisplayServiceManager manager;
    public final Task2 request;

    @Override
    public final void execute() {
        OverlayDisplayServiceManager overlayDisplayServiceManager = manager;
        IInterface iInterface = overlayDisplayServiceManager.service;
        ArrayList arrayList = overlayDisplayServiceManager.pendingRequests;
        Task2 task = request;
        OverlayLogger helper = overlayDisplayServiceManager.helper;
        // A request runs directly only when a service is present and no bind is in progress; while
        // bound is set, it joins the queue.
        if (iInterface != null || overlayDisplayServiceManager.bound) {
            if (overlayDisplayServiceManager.bound) {
                helper.log("Waiting to bind to the service.");
                arrayList.add(task);
                return;
            }
            task.run();
            return;
        }
        helper.log("Initiate binding to the service.");
        arrayList.add(task);
        OverlayConnection connection = new OverlayConnection(overlayDisplayServiceManager);
        overlayDisplayServiceManager.connection = connection;
        // The flag is raised before bindService, so a request arriving meanwhile is queued instead
        // of starting a second bind.
        overlayDisplayServiceManager.bound = true;
        // Flag 1 is Context.BIND_AUTO_CREATE. On failure, every queued request, not only this one,
        // fails with ServiceUnavailableException, and the queue is emptied.
        if (!overlayDisplayServiceManager.context.bindService(overlayDisplayServiceManager.intent, connection, 1)) {
            helper.log("Failed to bind to the service.");
            overlayDisplayServiceManager.bound = false;
            for (Task2 pending : (ArrayList<Task2>) arrayList) {
                ServiceUnavailableException exception = new ServiceUnavailableException();
                TaskCompletionSource taskCompletionSource = pending.completionSource;
                if (taskCompletionSource != null) {
                    taskCompletionSource.trySetException(exception);
                }
            }
            arrayList.clear();
        }
    }

    public BindServiceTask(OverlayDisplayServiceManager overlayDisplayServiceManager, TaskCompletionSource taskCompletionSource, Task2 task) {
        super(taskCompletionSource);
        manager = overlayDisplayServiceManager;
        request = task;
    }
}
