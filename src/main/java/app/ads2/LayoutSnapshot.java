/*
 * Immutable record of one capture of layout state: visibility, orientation, several Rect areas,
 * window flags and a list of rects. The constructor assigns each argument to its field and nothing
 * else; the Rect and List references are stored as given, so later changes to those objects show
 * through the snapshot.
 */
package app.ads2;

import android.graphics.Rect;

import java.util.List;

public final class LayoutSnapshot {

    public final boolean isVisible;
    public final int orientation;
    public final Rect bounds;
    public final Rect windowBounds;
    public final Rect insets;
    public final boolean isFullscreen;
    public final Rect cutoutBounds;
    public final boolean isMultiWindow;
    public final Rect safeBounds;
    public final boolean isRound;
    public final List rects;

    /**
     * Arguments map to fields in declaration order, so the three booleans and five Rects must not
     * be swapped.
     */
    public LayoutSnapshot(boolean visible, int orientation, Rect bounds,
                          Rect windowBounds, Rect insets, boolean fullscreen,
                          Rect cutoutBounds, boolean multiWindow, Rect safeBounds,
                          boolean round, List rects) {
        this.isVisible = visible;
        this.orientation = orientation;
        this.bounds = bounds;
        this.windowBounds = windowBounds;
        this.insets = insets;
        this.isFullscreen = fullscreen;
        this.cutoutBounds = cutoutBounds;
        this.isMultiWindow = multiWindow;
        this.safeBounds = safeBounds;
        this.isRound = round;
        this.rects = rects;
    }
}
