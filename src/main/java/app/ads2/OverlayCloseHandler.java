/*
 * Handles a close message for an event. The close listener, if any, is notified first. Then the
 * primary overlay is closed, or the secondary one when there is no primary, and a warning is
 * logged when neither exists.
 */
package app.ads2;

import com.google.android.gms.ads.internal.overlay.zzl;

import java.util.Map;

public final class OverlayCloseHandler implements MapPopulator {
    @Override
    public final void populate(Object obj, Map map) {
        Event event = (Event) obj;
        if (event.getCloseListener() != null) {
            event.getCloseListener().onClose();
        }
        zzl adOverlay = event.getAdOverlay();
        if (adOverlay != null) {
            adOverlay.zzb();
            return;
        }
        zzl secondaryAdOverlay = event.getSecondaryAdOverlay();
        if (secondaryAdOverlay != null) {
            secondaryAdOverlay.zzb();
            return;
        }
        AdLogger.logWarnLong("A GMSG tried to close something that wasn't an overlay.");
    }
}
