// Stand-in for the Google Mobile Ads SDK's client.zzbu: the binder interface of an ad manager
// (callers only hold and pass it along).
package com.google.android.gms.ads.internal.client;

public interface zzbu {
}
