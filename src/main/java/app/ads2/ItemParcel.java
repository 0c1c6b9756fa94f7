package app.ads2;

import com.google.android.gms.ads.internal.client.zzl;

/**
 * An ad request item with an optional text, as ItemParcelCreator reads it from a Parcel
 * (field 2: the request, field 3: the text).
 */
public final class ItemParcel {
    public final zzl adInfo;
    public final String text;

    public ItemParcel(zzl adInfo, String text) {
        this.adInfo = adInfo;
        this.text = text;
    }
}
