// Stand-in for the Google Mobile Ads SDK's client.zzdn: the binder interface of an ad's response
// info (callers only pass it along).
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

public interface zzdn extends IInterface {
}
