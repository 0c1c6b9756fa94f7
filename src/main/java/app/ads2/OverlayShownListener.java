/*
 * Listener that, when fired, logs, makes the event's view visible (0 is View.VISIBLE) and sets the
 * owner's overlayShown flag; the map argument is not read.
 */
package app.ads2;

import java.util.Map;

public final class OverlayShownListener implements MapPopulator {
    public final BoundsProvider owner;

    public OverlayShownListener(BoundsProvider boundsProvider) {
        this.owner = boundsProvider;
    }

    @Override // app.ads2.MapPopulator
    public final void populate(Object first, Map map) {
        Event event = (Event) first;
        AdLog.logInfoLong("Showing native ads overlay.");
        event.getView().setVisibility(0);
        this.owner.state.overlayShown = true;
    }
}
