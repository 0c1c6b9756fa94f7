/*
 * Installs a newly loaded overlay ad into the coordinator's container. It cancels any previous
 * manager, stores the new one and adds its view, then branches. One path shows the ad at once; the
 * other first adds a close control placed by whether the ad is video. Both paths attach the
 * content, size the container from the first size entry, register a listener and call show. Reset
 * only clears the current manager.
 */
package app.ads2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.overlay.zzq;
import com.google.android.gms.ads.internal.overlay.zzr;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

import java.util.Collections;

public final class OverlayLayoutBinder implements RequestCallback2 {
    public final OverlayCoordinator holder;

    public OverlayLayoutBinder(OverlayCoordinator overlayCoordinator) {
        this.holder = overlayCoordinator;
    }

    @Override
    public final void onSuccess(Object obj) {
        boolean z;
        OverlayAdManager manager = (OverlayAdManager) obj;
        OverlayCoordinator overlayCoordinator = this.holder;
        if (overlayCoordinator.current != null) {
            // The old manager is cancelled before the field is overwritten, since after that this
            // code holds no reference to it.
            overlayCoordinator.current.cancel();
        }
        overlayCoordinator.current = manager;
        FrameLayout container = overlayCoordinator.container;
        // Clears whatever the previous ad left in the container before adding the new view.
        container.removeAllViews();
        View adView = manager.view;
        zzt.zzp();
        container.addView(adView, zzs.zzn());
        Context context = overlayCoordinator.context;
        Event placeholderView = manager.adContent;
        // The close button is skipped once the threshold is reached, unless the ad forces it.
        if (!manager.force && overlayCoordinator.config.count >= ((Integer) zzba.zzc().get(AdConstants.OVERLAY_CLOSE_THRESHOLD)).intValue()) {
            placeholderView.attach(overlayCoordinator);
            // Minimum height and width come from the size resolved for the current manager's first
            // size entry.
            container.setMinimumHeight(AdSizes.Resolver.getAdSize(context, Collections.singletonList((AdSizeParser) overlayCoordinator.current.sizes.items.get(0))).zzc);
            container.setMinimumWidth(AdSizes.Resolver.getAdSize(context, Collections.singletonList((AdSizeParser) overlayCoordinator.current.sizes.items.get(0))).zzf);
            AdClientStub listener = new AdClientStub(manager, overlayCoordinator);
            overlayCoordinator.listeners.addListener(listener);
            manager.show();
            return;
        }
        // The ad counts as video only when ad info exists and reports isVideo; null info means not
        // video.
        if (placeholderView.getAdInfo() == null || !placeholderView.getAdInfo().isVideo()) {
            z = false;
        } else {
            z = true;
        }
        int intValue = ((Integer) zzba.zzc().get(AdConstants.CLOSE_BUTTON_MARGIN)).intValue();
        zzq zzq2 = new zzq();
        zzq2.zzd = 50;
        // For video the margin goes to zza with zzb zero, and otherwise the reverse; zzc always
        // gets it and zzd is 50. For example, a margin of 10 on a video gives zza=10, zzb=0,
        // zzc=10.
        zzq2.zza = z ? intValue : 0;
        zzq2.zzb = z ? 0 : intValue;
        zzq2.zzc = intValue;
        zzr zzr = new zzr(context, zzq2, overlayCoordinator);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 10 is ALIGN_PARENT_TOP; the horizontal rule defaults to 9, ALIGN_PARENT_LEFT, and
        // becomes 11, ALIGN_PARENT_RIGHT, for video ads.
        layoutParams.addRule(10);
        int i2 = 9;
        if (placeholderView.getAdInfo() != null && placeholderView.getAdInfo().isVideo()) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            i2 = 11;
        }
        layoutParams.addRule(i2);
        // Passes true only when the content is ready and the manager does not ask to skip
        // animation.
        if (!placeholderView.isReady() || manager.skipAnimation) {
            zzr.zzb(false);
        } else {
            zzr.zzb(true);
        }
        container.addView(zzr, layoutParams);
        placeholderView.attach(overlayCoordinator);
        container.setMinimumHeight(AdSizes.Resolver.getAdSize(context, Collections.singletonList((AdSizeParser) overlayCoordinator.current.sizes.items.get(0))).zzc);
        container.setMinimumWidth(AdSizes.Resolver.getAdSize(context, Collections.singletonList((AdSizeParser) overlayCoordinator.current.sizes.items.get(0))).zzf);
        AdClientStub listener2 = new AdClientStub(manager, overlayCoordinator);
        overlayCoordinator.listeners.addListener(listener2);
        manager.show();
    }

    @Override
    public final void reset() {
        this.holder.current = null;
    }
}
