/*
 * Places an ad's overlay view on screen in two ways. addOverlayView adds a provider's overlay
 * layout straight to the Activity's WindowManager once a policy check passes. placeViewInGroup
 * moves the view held by the OverlayView into a given ViewGroup. applyPositionRules turns a small
 * corner code into RelativeLayout alignment rules. Every collaborator is a final field set once in
 * the constructor.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzbx;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.util.zzj;

import java.util.concurrent.Executor;

public final class AdOverlayPresenter {
    public static final ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
    public final Executor mainExecutor;
    public final zzg adOverlayInfo;
    public final AdAdapterConfig adAdapterConfig;
    public final Executor backgroundExecutor;
    public final WebViewHolder webViewHolder;
    public final BoundsProvider boundsProvider;
    public final WindowAdapter windowAdapter;
    public final PolicyValidator policyValidator;
    public final OverlayView overlayView;
    public final ThreadSafeHolder overlayConfig;
    
    public AdOverlayPresenter(zzj adOverlayInfo, AdAdapterConfig adAdapterConfig, PolicyValidator policyValidator, OverlayView overlayView, BoundsProvider boundsProvider, WindowAdapter windowAdapter, Executor executor, Dependencies dependencies, ThreadSafeHolder threadSafeHolder) {
        this.adOverlayInfo = adOverlayInfo;
        this.adAdapterConfig = adAdapterConfig;
        // webViewHolder is read from the config here, so the config must be non-null when the
        // presenter is built.
        this.webViewHolder = adAdapterConfig.webViewHolder;
        this.policyValidator = policyValidator;
        this.overlayView = overlayView;
        this.boundsProvider = boundsProvider;
        this.windowAdapter = windowAdapter;
        this.mainExecutor = executor;
        this.backgroundExecutor = dependencies;
        this.overlayConfig = threadSafeHolder;
    }
    
    /**
     * Maps the corner code to two parent-alignment rules (in RelativeLayout 9 is left, 10 top, 11
     * right, 12 bottom). 0 gives top-left, 2 bottom-right and 3 bottom-left. Any other value, 1
     * included, falls through to top-right. Rules are only added, so any alignment rules already
     * on the params stay in place.
     */
    public static void applyPositionRules(android.widget.RelativeLayout.LayoutParams layoutParams, int rule) {
        if (rule != 0) {
            if (rule != 2) {
                if (rule != 3) {
                    layoutParams.addRule(10);
                    layoutParams.addRule(11);
                } else {
                    layoutParams.addRule(12);
                    layoutParams.addRule(9);
                }
            } else {
                layoutParams.addRule(12);
                layoutParams.addRule(11);
            }
        } else {
            layoutParams.addRule(10);
            layoutParams.addRule(9);
        }
    }
    
    /**
     * Does nothing unless three checks pass: the provider is non-null, zzbx.zzh accepts the view's
     * context with the validator's policy, and that context is an Activity. A non-Activity context
     * is also logged. The window is then added only when a window adapter and an overlay layout
     * both exist.
     */
    public final void addOverlayView(AdViewProvider adViewProvider) {
        if (adViewProvider == null) {
            return;
        }
        Context context = adViewProvider.getAdView().getContext();
        if (!zzbx.zzh(context, policyValidator.policy)) {
            return;
        }
        if (!(context instanceof Activity)) {
            AdLog.logDebugLong("Activity context is needed for policy validator.");
            return;
        }
        final WindowAdapter windowAdapter = this.windowAdapter;
        if (windowAdapter != null) {
            if (adViewProvider.getOverlayLayout() != null) {
                try {
                    // "window" is the Context.WINDOW_SERVICE name. The adapter wraps the overlay
                    // layout for this manager, and zzbx.zzb() supplies the window layout params. A
                    // WebViewException thrown here is logged, and the overlay is then not shown.
                    final WindowManager windowManager = (WindowManager)context.getSystemService("window");
                    windowManager.addView(windowAdapter.wrap(adViewProvider.getOverlayLayout(), windowManager), zzbx.zzb());
                }
                catch (WebViewException ex) {
                    zze.zzb("web view can not be obtained", ex);
                }
            }
        }
    }
    
    /**
     * Returns false and leaves the group untouched when no view is available. With useGetter true
     * the view comes from getView(). With false the view field is read directly while holding the
     * OverlayView's monitor.
     */
    public final boolean placeViewInGroup(ViewGroup viewGroup, boolean useGetter) {
        View view;
        if (useGetter) {
            view = this.overlayView.getView();
        }
        else {
            final OverlayView overlayView = this.overlayView;
            synchronized (overlayView) {
                view = overlayView.view;
            }
        }
        if (view == null) {
            return false;
        }
        viewGroup.removeAllViews();
        // Android refuses to add a view that still has a parent, so the view is first detached
        // from wherever it was shown before.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup)view.getParent()).removeView(view);
        }
        BooleanFlag fullSizeOverlay = AdConstants.fullSizeOverlay;
        // The flag read through zzba.zzc() chooses between filling the group (-1, MATCH_PARENT)
        // and wrapping the content (-2, WRAP_CONTENT). Either way the view is centered.
        viewGroup.addView(view, ((Boolean)zzba.zzc().get(fullSizeOverlay)) ? new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER) : new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        return true;
    }
}
