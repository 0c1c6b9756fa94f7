package app.ads2;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzw;

import java.util.List;

/**
 * The configuration of one ad request as the loaders read it: the ad unit, the request parcel,
 * the ad size, how many ads to load and the ad types the request accepts (as decimal strings).
 */
public final class AdAdapterConfig {
    public String adUnitId;
    public zzl adRequest;
    public zzw adSize;
    public int count;
    public List enabledAdTypes;
}
