package app.ads2;

import com.google.android.gms.ads.nativead.NativeAd;

/** A NativeAd whose texts come from the remote unified native ad it wraps. */
public final class NativeAdImpl extends NativeAd {
    public final NativeAdRemote remote;

    public NativeAdImpl(NativeAdRemote remote) {
        super(remote.getHeadline(), remote.getBody(), remote.getCallToAction());
        this.remote = remote;
    }
}
