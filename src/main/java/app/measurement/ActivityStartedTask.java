package app.measurement;

import android.app.Activity;
import android.os.RemoteException;

import app.wrapper.ContextWrapper2;

/**
 * Reports that an activity started, passing the activity wrapped and the elapsed time recorded by
 * the base task.
 */
public final class ActivityStartedTask extends RemoteTask {
    public final ActivityCallbacks callbacks;
    public final Activity activity;

    public ActivityStartedTask(ActivityCallbacks callbacks, Activity activity) {
        super(callbacks.client, true);
        this.callbacks = callbacks;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        RemoteService service = callbacks.client.service;
        Preconditions.checkNotNull(service);
        service.onActivityStarted(new ContextWrapper2<>(activity), elapsedTime);
    }
}
