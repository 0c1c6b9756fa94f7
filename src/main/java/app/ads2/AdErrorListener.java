/*
 * Carries the native ad request options across a binder as a safe parcel. The constructor stores
 * each option once, and writeToParcel writes them as numbered fields inside one header so that
 * ParcelCreator3 can read them back by id.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzfl;

import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;

/**
 * The native ad options sent with a native ad request (field ids 1 to 10, read back by
 * ParcelCreator3): version, image handling, AdChoices placement, the video options and the
 * custom mute and media aspect ratio settings.
 */
public final class AdErrorListener extends AbstractSafeParcelable {
    /**
     * CREATOR is the object the platform calls to rebuild an instance from a parcel; here that is
     * ParcelCreator3.
     */
    public static final Parcelable.Creator<AdErrorListener> CREATOR = new ParcelCreator3();

    public final int versionCode;
    public final boolean shouldReturnUrlsForImageAssets;
    public final int imageOrientation;
    public final boolean shouldRequestMultipleImages;
    public final int adChoicesPlacement;
    public final zzfl videoOptions;
    public final boolean shouldUseCustomMuteThisAd;
    public final int mediaAspectRatio;
    public final int swipeGestureDirection;
    public final boolean enableCustomClickGesture;

    /**
     * Takes all ten options in field-id order, 1 through 10, which is also the order writeToParcel
     * writes them.
     */
    public AdErrorListener(int versionCode, boolean shouldReturnUrlsForImageAssets, int imageOrientation,
            boolean shouldRequestMultipleImages, int adChoicesPlacement, zzfl videoOptions,
            boolean shouldUseCustomMuteThisAd, int mediaAspectRatio, int swipeGestureDirection,
            boolean enableCustomClickGesture) {
        this.versionCode = versionCode;
        this.shouldReturnUrlsForImageAssets = shouldReturnUrlsForImageAssets;
        this.imageOrientation = imageOrientation;
        this.shouldRequestMultipleImages = shouldRequestMultipleImages;
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
        this.shouldUseCustomMuteThisAd = shouldUseCustomMuteThisAd;
        this.mediaAspectRatio = mediaAspectRatio;
        this.swipeGestureDirection = swipeGestureDirection;
        this.enableCustomClickGesture = enableCustomClickGesture;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value beginHeader returns is handed to finishHeader at the end, so every field must
        // be written between those two calls.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeIntValue(parcel, 1, this.versionCode);
        ParcelWriter.writeBoolean(parcel, 2, this.shouldReturnUrlsForImageAssets);
        ParcelWriter.writeIntValue(parcel, 3, this.imageOrientation);
        ParcelWriter.writeBoolean(parcel, 4, this.shouldRequestMultipleImages);
        ParcelWriter.writeIntValue(parcel, 5, this.adChoicesPlacement);
        // The video options go in as a nested parcelable with the same flags passed in. The ids
        // used here must stay in step with what ParcelCreator3 reads, since a changed id would put
        // the value under a different field.
        ParcelWriter.writeParcelable(parcel, 6, this.videoOptions, flags);
        ParcelWriter.writeBoolean(parcel, 7, this.shouldUseCustomMuteThisAd);
        ParcelWriter.writeIntValue(parcel, 8, this.mediaAspectRatio);
        ParcelWriter.writeIntValue(parcel, 9, this.swipeGestureDirection);
        ParcelWriter.writeBoolean(parcel, 10, this.enableCustomClickGesture);
        ParcelWriter.finishHeader(parcel, header);
    }
}
