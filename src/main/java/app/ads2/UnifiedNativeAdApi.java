package app.ads2;

import android.os.IInterface;

/** The IUnifiedNativeAd binder interface; UnifiedNativeAdStub serves it for a NativeAdDelegate. */
public interface UnifiedNativeAdApi extends IInterface {
}
