package app.ads2;

import android.os.Parcel;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzdq;

import wrapper.CallbackPayload;

/**
 * The media content of a native ad rendered in an {@link OverlayView}, served in this process as an
 * IMediaContent binder. The overlay holds the ad's view and the wrapped object attached to it, but
 * no video: the aspect ratio is read from the view's laid-out size, the times are 0, there is no
 * video controller and nothing is muted. Reads and writes of the attached object lock on the
 * overlay, as OverlayView's own accessors do.
 */
public final class ValueSource2 extends BinderStub implements AdVideoControls {
    public final OverlayView overlayView;

    public ValueSource2(OverlayView overlayView) {
        super("com.google.android.gms.ads.internal.formats.client.IMediaContent");
        this.overlayView = overlayView;
    }

    /** Width over height of the ad's view; 0 while there is no view or it is not laid out. */
    @Override
    public final float getAspectRatio() {
        View view = overlayView.getView();
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return 0.0f;
        }
        return (float) view.getWidth() / (float) view.getHeight();
    }

    /** The overlay plays no video, so no time has elapsed. */
    @Override
    public final float getCurrentTime() {
        return 0.0f;
    }

    /** The overlay plays no video, so there is no duration. */
    @Override
    public final float getDuration() {
        return 0.0f;
    }

    @Override
    public final CallbackPayload getCallback() {
        synchronized (overlayView) {
            return overlayView.currentCallback;
        }
    }

    /** The overlay plays no video, so there is no controller. */
    @Override
    public final zzdq getVideoController() {
        return null;
    }

    @Override
    public final boolean isMuted() {
        return false;
    }

    /** Replaces the wrapped object attached to the ad. */
    @Override
    public final void setCallback(CallbackPayload callbackPayload) {
        synchronized (overlayView) {
            overlayView.currentCallback = callbackPayload;
        }
    }

    /** Calls are made on this object directly; no transaction code is served. */
    @Override
    public final boolean onUnknownTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }
}
