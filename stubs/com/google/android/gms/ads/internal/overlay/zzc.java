// Stand-in for the Google Mobile Ads SDK's overlay.zzc: the description of an intent an ad overlay
// launches (the code only passes it along).
package com.google.android.gms.ads.internal.overlay;

public final class zzc {
}
