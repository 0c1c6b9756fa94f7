package app.ads2;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Sends the ad's impression pings. It is registered with the impression listeners only when the
 * ad carries a ping config; fire() runs the pings once, later calls do nothing.
 */
public final class PingTracker {
    public final List<Runnable> pings;
    public final AtomicBoolean fired = new AtomicBoolean(false);

    public PingTracker(List<Runnable> pings) {
        this.pings = pings;
    }

    public final void fire() {
        if (!fired.compareAndSet(false, true)) {
            return;
        }
        for (Runnable ping : pings) {
            ping.run();
        }
    }
}
