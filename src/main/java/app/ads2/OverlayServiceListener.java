package app.ads2;

import android.os.IBinder;

/**
 * Watches the overlay display service's binder (OverlayConnection links it once connected): when
 * the service process dies, every pending task of the manager fails.
 */
public final class OverlayServiceListener implements IBinder.DeathRecipient {
    public final OverlayDisplayServiceManager manager;

    public OverlayServiceListener(OverlayDisplayServiceManager manager) {
        this.manager = manager;
    }

    @Override
    public final void binderDied() {
        manager.failAllPending();
    }
}
