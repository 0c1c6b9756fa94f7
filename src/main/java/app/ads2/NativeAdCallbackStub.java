package app.ads2;

/** Receives the unified native ad that a native ad load produces. */
public abstract class NativeAdCallbackStub {
    public abstract void onAdReceived(NativeAdRemote unifiedNativeAd);
}
