/*
 * One Runnable type that performs one of several actions on its payload, chosen by kind. Kind 2
 * applies the audio controller's volume to a player, 3 refreshes, 1 reloads a web view, 0 does
 * nothing and any other kind dispatches an ad event.
 */
package app.ads2;

import java.io.IOException;

import app.request.RequestToken;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object payload;

    public DispatchRunnable2(Object event, int kind) {
        this.kind = kind;
        payload = event;
    }

    /**
     * A RequestToken payload always gets kind 0, so running it does nothing.
     */
    public DispatchRunnable2(RequestToken event) {
        kind = 0;
        payload = event;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                AdHolder holder = (AdHolder) payload;
                AudioFocusController controller = holder.controller;
                // Volume is 0 when playback is paused or audio focus is missing; for example, a
                // paused controller with volume 0.8 sets 0.0.
                float volume = (controller.paused || !controller.hasFocus) ? 0.0F : controller.volume;
                if (holder.player != null) {
                    try {
                        holder.player.setVolume(volume);
                    } catch (IOException ex) {
                        AdLogger.warnWithThrowable("", ex);
                    }
                } else {
                    // With no player yet, only a warning is logged and no volume is applied.
                    AdLogger.logWarnLong("Trying to set volume before player is initialized.");
                }
                return;
            }
            case 3:
                ((Refreshable) payload).refresh();
                return;
            case 1:
                ((WebView2) payload).reload();
                return;
            case 0:
                // Nothing is dispatched for this kind.
                break;
            // Every kind other than 0 to 3 lands here, so its payload must be an AdEventDispatcher
            // or the cast fails.
            default:
                ((AdEventDispatcher) payload).dispatch();
                return;
        }
    }
}
