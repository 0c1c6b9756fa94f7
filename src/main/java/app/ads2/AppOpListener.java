package app.ads2;

import android.app.AppOpsManager;

public final class AppOpListener implements AppOpsManager.OnOpActiveChangedListener {

    public final AppOpTimer owner;

    public AppOpListener(AppOpTimer appOpTimer) {
        this.owner = appOpTimer;
    }

    @Override
    public final void onOpActiveChanged(String op, int uid, String packageName, boolean active) {
        if (active) {
            this.owner.activeSinceMillis = System.currentTimeMillis();
            this.owner.active = true;
            return;
        }

        long currentTimeMillis = System.currentTimeMillis();
        AppOpTimer timer = this.owner;
        long start = timer.activeSinceMillis;
        // A duration is recorded only when activeSinceMillis is positive and not later than now.
        // Otherwise the previous duration stays unchanged.
        if (start > 0 && currentTimeMillis >= start) {
            timer.durationMillis = currentTimeMillis - start;
        }

        this.owner.active = false;
    }
}
