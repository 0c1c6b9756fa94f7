package app.ads2;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

/**
 * The request state a loader keeps and reuses from one request to the next: the ad request, the ad
 * unit it is for and the ad size. A loader sets the size once and the request and ad unit before
 * each send; ReturnType kind 0 supplies a fresh, empty one.
 */
public final class AdRequestState {
    /** The request being sent; replaced on every send. */
    public zzl request;
    /** The ad unit of the request being sent. */
    public String adUnitId;
    /** The ad size, set once by the loader that owns this state. */
    public zzq adSize;

    public AdRequestState() {
    }
}
