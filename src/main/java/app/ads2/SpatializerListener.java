/*
 * Passes both spatializer callbacks, the availability change and the enabled-state change, to the
 * track selector's notifySpatializerChange. The Spatializer argument and the new boolean value are
 * not used, so the selector must query the current state itself.
 */
package app.ads2;

import android.media.Spatializer;

public final class SpatializerListener implements Spatializer.OnSpatializerStateChangedListener {
    public final TrackSelector trackSelector;

    public SpatializerListener(TrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    @Override
    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean z) {
        ComparatorBase comparatorBase = TrackSelector.mixedCapabilitySorter;
        this.trackSelector.notifySpatializerChange();
    }

    @Override
    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean z) {
        ComparatorBase comparatorBase = TrackSelector.mixedCapabilitySorter;
        this.trackSelector.notifySpatializerChange();
    }
}
