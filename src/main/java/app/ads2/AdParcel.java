/*
 * Carries two strings, an ad size and an ad request across a parcel boundary. writeToParcel writes
 * them as numbered fields inside a header, so each field is found by its id rather than by its
 * position.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdParcel extends AbstractSafeParcelable {
    /**
     * RequestParcelCreator does the reading, so the field ids written below form the contract with
     * it.
     */
    public static final Parcelable.Creator<AdParcel> CREATOR = new RequestParcelCreator();
    @Deprecated
    public final zzq adSize;
    public final zzl adRequest;
    @Deprecated
    public final String name;
    public final String value;

    public AdParcel(String name, String value, zzq adSize, zzl adRequest) {
        this.name = name;
        this.value = value;
        this.adSize = adSize;
        this.adRequest = adRequest;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned by beginHeader must be handed to finishHeader after the last field is
        // written.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeString(parcel, 2, this.value);
        // The flags argument is passed on, so nested parcelables are written with the caller's
        // flags.
        ParcelWriter.writeParcelable(parcel, 3, this.adSize, i);
        ParcelWriter.writeParcelable(parcel, 4, this.adRequest, i);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
