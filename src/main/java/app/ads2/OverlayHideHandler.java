/*
 * Hides a native ads overlay when an event arrives. It logs the action, sets the event's view to
 * gone, and marks the overlay's config as not visible.
 */
package app.ads2;

import java.util.Map;

public final class OverlayHideHandler implements MapPopulator {
    public final BoundsProvider overlay;

    @Override // app.ads2.MapPopulator
    public final void populate(Object obj, Map map) {
        Event event = (Event) obj;
        BoundsProvider boundsProvider = this.overlay;
        // Calling getClass() throws NullPointerException early if no overlay was supplied.
        boundsProvider.getClass();
        AdLog.logInfoLong("Hiding native ads overlay.");
        // 8 is View.GONE, so the view is hidden and also stops taking layout space.
        event.getView().setVisibility(8);
        boundsProvider.config.visible = false;
    }

    public OverlayHideHandler(BoundsProvider boundsProvider) {
        this.overlay = boundsProvider;
    }
}
