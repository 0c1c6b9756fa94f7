/*
 * Opens an ad overlay once the ad request future has a result. When shouldCheck is set,
 * launchOverlay reads the volume gate. It packs those values, the launch flag and the ad settings
 * into an overlay configuration, arms the optional timeout, and hands everything to the overlay
 * opener in a single parcel.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.ads.internal.zzt;

public final class OverlayLauncher implements OverlayOpener {

    public final Context context;

    public final SignalSettings adConfig;

    public final ListenableFuture request;

    public final AdObject adSettings;

    public final Event listener;

    public final AdAdapterConfig adUnit;

    public final VolumeController gate;

    public final boolean shouldCheck;

    @Override
    public final void launchOverlay(boolean launchFlag, Context context, TimeoutAdListener timeoutListener) {
        zzj overlayConfig;
        // Tasks2.getUnchecked supplies the factory result of the request, and the ad view config
        // for the parcel is taken from it.
        AbstractAdFactory adFactory = (AbstractAdFactory) Tasks2.getUnchecked(this.request);
        this.listener.setActive(true);
        // When shouldCheck is false the gate is never read: enabled, muted and volume become
        // false, false and 0.
        boolean contains = this.shouldCheck ? this.gate.resolveEnabled(false) : false;
        zzt.zzp();
        boolean zzE = zzs.zzE(this.context);
        boolean resolveMuted;
        if (this.shouldCheck) {
            // The muted flag is read under the gate's own lock, unlike the enabled flag and the
            // volume.
            synchronized (this.gate) {
                resolveMuted = this.gate.muted;
            }
        } else {
            resolveMuted = false;
        }
        float volume = this.shouldCheck ? this.gate.getVolume() : 0;
        boolean z2 = this.adSettings.overlayFlag;
        overlayConfig = new zzj(contains, zzE, resolveMuted, volume, -1, launchFlag, z2, false);
        // The timeout is scheduled only when a listener is given. The same listener, which may be
        // null, also goes into the parcel.
        if (timeoutListener != null) {
            timeoutListener.scheduleTimeout();
        }
        zzt.zzi();

        Config adView = adFactory.getAdConfig();
        zzm.zza(context, new AdOverlayInfoParcel(null, adView, null, this.listener, this.adSettings.overlayMode, this.adConfig, this.adSettings.overlayLabel, overlayConfig, this.adSettings.responseInfo.mimeType, this.adSettings.responseInfo.body, this.adUnit.name, timeoutListener), true);
    }

    /**
     * The Deferred and AdViewWrapper arguments are stored in fields typed ListenableFuture and
     * Event, so they must be subtypes of those types.
     */
    public OverlayLauncher(Context context, SignalSettings adConfig, Deferred request, AdObject adSettings, AdViewWrapper listener, AdAdapterConfig adUnit, boolean shouldCheck, VolumeController gate) {
        this.context = context;
        this.adConfig = adConfig;
        this.request = request;
        this.adSettings = adSettings;
        this.listener = listener;
        this.adUnit = adUnit;
        this.gate = gate;
        this.shouldCheck = shouldCheck;
    }
}
