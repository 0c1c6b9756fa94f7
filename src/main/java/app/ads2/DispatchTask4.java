/*
 * Runs one of five deferred actions on its payload, chosen by the kind number given to the
 * constructor. Kinds 0 to 3 pick fixed actions and any other kind falls to the default, so the
 * payload's runtime type must match the kind or run throws ClassCastException.
 */
package app.ads2;

import android.os.Binder;

public final class DispatchTask4 implements Runnable {
    public final int kind;
    public final Object payload;
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CacheConnector.disconnectService((CacheConnector) this.payload);
                return;
            case 1:
                ServiceConnector holder = (ServiceConnector) this.payload;
                if (holder.connection != null) {
                    holder.connection.disconnect();
                    // Flushing right after the disconnect pushes the binder commands this thread
                    // has queued to the driver at once.
                    Binder.flushPendingCommands();
                    return;
                }
                return;
            case 2:
                // Kind 2 sends a pause event, drops keep-screen-on, clears playbackStarted and
                // restores the frame; a null playerView skips all of it.
                AdViewState state = (AdViewState) this.payload;
                NullSafeParams v = state.playerView;
                if (v != null) {
                    VideoPlayerView activeView = (VideoPlayerView) v;
                    activeView.sendVideoEvent("pause");
                    activeView.clearKeepScreenOn();
                    activeView.playbackStarted = false;
                    ((VideoPlayerView) state.playerView).restoreFrame();
                    return;
                }
                return;
            case 3:
                ((RetryScheduler) this.payload).retry();
                return;
            default:
                ((ConnectionState) this.payload).handle();
                return;
        }
    }
    public DispatchTask4(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }
}
