package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.CallbackPayload;

/** The IShouldDelayBannerRenderingListener binder interface: asks whether a banner's rendering waits. */
public interface ShouldDelayBannerListener extends IInterface {
    boolean shouldDelay(CallbackPayload payload) throws RemoteException;
}
