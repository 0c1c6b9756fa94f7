// Stand-in for the Google Mobile Ads SDK's internal zzj: how a full-screen ad's overlay is shown,
// as the launcher passes it (enabled, hide the status bar, muted, volume, orientation (-1: the
// activity's own), the launch flag, the ad settings' overlay flag, and one more flag).
package com.google.android.gms.ads.internal;

public final class zzj {
    public final boolean enabled;
    public final boolean hideStatusBar;
    public final boolean muted;
    public final float volume;
    public final int orientation;
    public final boolean launchFlag;
    public final boolean overlayFlag;
    public final boolean extraFlag;

    public zzj(boolean enabled, boolean hideStatusBar, boolean muted, float volume, int orientation,
               boolean launchFlag, boolean overlayFlag, boolean extraFlag) {
        this.enabled = enabled;
        this.hideStatusBar = hideStatusBar;
        this.muted = muted;
        this.volume = volume;
        this.orientation = orientation;
        this.launchFlag = launchFlag;
        this.overlayFlag = overlayFlag;
        this.extraFlag = extraFlag;
    }
}
