// Stand-in for the Google Mobile Ads SDK's internal zzl: the hooks that pause (zzbn) and resume
// (zzbo) an ad's load timeout while its overlay is shown.
package com.google.android.gms.ads.internal;

public interface zzl {
    void zzbn();

    void zzbo();
}
