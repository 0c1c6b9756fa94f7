package app.ads2;

import android.os.IInterface;

/**
 * The ad response listener of the ad request service, seen through a binder (descriptor
 * "com.google.android.gms.ads.internal.request.IAdResponseListener"); AdRequestServiceStub code 2
 * resolves it for a listener of this process.
 */
public interface AdResponseListener extends IInterface {
}
