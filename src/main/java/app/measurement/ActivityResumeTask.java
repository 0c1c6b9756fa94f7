/*
 * Runs one of two remote calls as a task: the constructor that was used sets kind, and run()
 * switches on it. Kind 0 passes a Bundle to setConditionalUserProperty with the inherited
 * timestamp. Kind 1 wraps an Activity and reports it to onActivityResumed with the inherited
 * elapsedTime.
 */
package app.measurement;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import app.wrapper.ContextWrapper2;

public final class ActivityResumeTask extends RemoteTask {
    public final Object context;
    public final Object param;
    /**
     * 0 selects the conditional user property call and 1 the activity resume call; run() treats
     * any value other than 0 as 1.
     */
    public final int kind;

    public ActivityResumeTask(ActivityCallbacks callbacks, Activity activity) {
        super(callbacks.client, true);
        this.kind = 1;
        this.context = callbacks;
        this.param = activity;
    }

    public ActivityResumeTask(ServiceOwner owner, Bundle bundle) {
        super(owner, true);
        this.kind = 0;
        this.context = owner;
        this.param = bundle;
    }

    @Override
    public final void run() throws RemoteException {
        switch (this.kind) {
            case 0:
                RemoteService propertyService = ((ServiceOwner) this.context).service;
                // Checked when the task runs, so a null service fails the task rather than its
                // construction.
                Preconditions.checkNotNull(propertyService);
                propertyService.setConditionalUserProperty((Bundle) this.param, this.timestamp);
                return;
            default:
                RemoteService resumeService = ((ActivityCallbacks) this.context).client.service;
                Preconditions.checkNotNull(resumeService);
                Activity activity = (Activity) this.param;
                resumeService.onActivityResumed(new ContextWrapper2<>(activity), this.elapsedTime);
        }
    }
}
