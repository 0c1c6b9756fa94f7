package app.ads2;

/**
 * The callback QueryInfoAdLoader answers a loaded interstitial with; it holds the adapter callback
 * (AdServiceCallback) of the load. The code here calls no event method on it.
 */
public final class InterstitialAdWrapper {
    public final AdServiceCallback adapterCallback;

    public InterstitialAdWrapper(AdServiceCallback adapterCallback) {
        this.adapterCallback = adapterCallback;
    }
}
