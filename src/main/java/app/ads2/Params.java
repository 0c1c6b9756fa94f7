package app.ads2;

import android.os.Handler;
import android.os.Looper;

/**
 * The clock of the player: the time now, and handlers on a looper. DEFAULT reads the system's
 * monotonic clock.
 */
public interface Params {
    Params DEFAULT = new HandlerClockFactory();

    HandlerMessenger createHandler(Looper looper, Handler.Callback callback);

    /** Milliseconds since boot, counting deep sleep. */
    long now();
}
