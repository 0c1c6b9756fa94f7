/*
 * Describes a FrameLayout overlay without keeping it alive, using a weak reference, its class
 * name, NOT_VISIBLE and a fixed description.
 */
package app.ads2;

import android.widget.FrameLayout;

public final class OverlayInfo {

    public final WeakViewReference layoutRef;
    public final String className;
    public final ObstructionReason state;
    public final String description;

    public OverlayInfo(FrameLayout frameLayout) {
        layoutRef = new WeakViewReference(frameLayout);
        // getCanonicalName returns null for anonymous or local layout classes.
        className = frameLayout.getClass().getCanonicalName();
        state = ObstructionReason.NOT_VISIBLE;
        description = "Ad overlay";
    }
}
