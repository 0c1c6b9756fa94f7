/*
 * Supplies Handler-backed messengers and a clock based on time elapsed since boot.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class HandlerClockFactory implements Params
{
    @Override
    public final HandlerMessenger createHandler(final Looper looper, final Handler.Callback callback) {
        return new HandlerMessenger(new Handler(looper, callback));
    }
    
    @Override
    public final long now() {
        // elapsedRealtime keeps counting through deep sleep and is not affected by wall-clock
        // changes.
        return SystemClock.elapsedRealtime();
    }
}
