/*
 * Forwards every activity lifecycle callback to a ServiceOwner by queuing a task that carries the
 * activity, plus the saved Bundle on creation. Six callbacks return as soon as their task is
 * queued. Save-state alone waits for its queued task to hand back a Bundle, because the platform's
 * Bundle must be filled before the callback returns.
 */
package app.measurement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ServiceOwner client;

    public ActivityCallbacks(final ServiceOwner client) {
        this.client = client;
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
        this.client.enqueue(new ScreenCreatedEventTask(this, bundle, activity));
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        this.client.enqueue(new ActivityDestroyedTask(this, activity));
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        this.client.enqueue(new ActivityPauseAction(this, activity));
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        this.client.enqueue(new ActivityResumeTask(this, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
        final BlockingBundle blockingBundle = new BlockingBundle();
        this.client.enqueue(new SaveStateTask(this, activity, blockingBundle));
        // Blocks the lifecycle thread until SaveStateTask delivers a Bundle or awaitBundle(50L)
        // returns without one; a null result leaves the platform's bundle untouched.
        final Bundle bundle2 = blockingBundle.awaitBundle(50L);
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        this.client.enqueue(new ActivityStartedTask(this, activity));
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        this.client.enqueue(new StopActivityTask(this, activity));
    }
}
