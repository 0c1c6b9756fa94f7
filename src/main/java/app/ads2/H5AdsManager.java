package app.ads2;

import android.os.IInterface;

/**
 * An H5 ads manager seen through a binder (descriptor
 * "com.google.android.gms.ads.internal.h5.client.IH5AdsManager"), as the H5 ads manager creator
 * returns it.
 */
public interface H5AdsManager extends IInterface {
}
