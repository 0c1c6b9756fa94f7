package app.ads2;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import javax.annotation.concurrent.GuardedBy;

/**
 * The app's listeners for one custom format (loaded, and clicked, which may be null) and the one
 * wrapper handed to both; CustomFormatAdAdapter and CustomClickForwarder report to it.
 */
public final class CustomFormatAdHolder {
    public final NativeCustomFormatAd.OnCustomFormatAdLoadedListener listener;
    public final NativeCustomFormatAd.OnCustomClickListener clickListener;

    @GuardedBy("this")
    public CustomFormatAdWrapper wrapper;

    public CustomFormatAdHolder(NativeCustomFormatAd.OnCustomFormatAdLoadedListener listener,
            NativeCustomFormatAd.OnCustomClickListener clickListener) {
        this.listener = listener;
        this.clickListener = clickListener;
    }
}
