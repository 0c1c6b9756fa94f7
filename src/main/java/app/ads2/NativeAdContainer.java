/*
 * Gives an overlay base the sizes, view, ad type and destroy handling for an ad shown in a given
 * view. populate stores the size the frame was laid out with. From then on, getPrimaryContent
 * reports that size instead of choosing one from the ad object. finish posts a task to the
 * executor before handing over to the base class's finish.
 */
package app.ads2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zzq;

import java.util.Iterator;
import java.util.concurrent.Executor;

import adsize.AdSizeMapper;
import api.client.TaskDispatcher;

public final class NativeAdContainer extends BaseOverlayView {
    public final Context context;
    public final View adView;
    public final AdSizeParser defaultSize;
    public final FilterSet renderer;
    public final AdMetadata visibilityHelper;
    /**
     * Null until populate succeeds; it is the only non-final field.
     */
    public zzq adSize;
    public final Fetcher adLoader;
    public final CoreRegistry reporter;
    public final Executor executor;
    public final TrackedSet webViewHolder;

    public NativeAdContainer(DependencyBundle dependencies, Context context, AdSizeParser defaultAdSizes, View delegateView, FilterSet renderer, Fetcher adLoader, CoreRegistry reporter, TrackedSet webViewHolder, AdMetadata visibilityHelper, Executor executor) {
        super(dependencies);
        this.context = context;
        this.adView = delegateView;
        this.renderer = renderer;
        this.defaultSize = defaultAdSizes;
        this.adLoader = adLoader;
        this.reporter = reporter;
        this.webViewHolder = webViewHolder;
        this.visibilityHelper = visibilityHelper;
        this.executor = executor;
    }

    @Override // app.ads2.BaseOverlayView
    public final AdSizeParser getPrimaryContent() {
        zzq adSize = this.adSize;
        if (adSize != null) {
            return AdSizeMapper.toAdSizeParser(adSize);
        }
        AdObject adObject = this.adObject;
        boolean z = false;
        if (adObject.firstPartyOnly) {
            // The scan keeps going after a match and skips null labels; only whether any label
            // matched matters.
            Iterator it = adObject.labels.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                if (str != null && str.contains("FirstParty")) {
                    z = true;
                }
            }
        }
        return z ? new AdSizeParser(this.adView.getWidth(), this.adView.getHeight(), false) : (AdSizeParser) adObject.sizes.get(0);
    }

    @Override // app.ads2.BaseOverlayView
    public final AdSizeParser getSecondaryContent() {
        return this.defaultSize;
    }

    @Override // app.ads2.BaseOverlayView
    public final View getAdView() {
        return this.adView;
    }

    @Override // app.ads2.BaseOverlayView
    public final int getAdType() {
        // Returns 0 only when CHECK_VERIFIED_AD_TYPE is on, the ad object is verified and
        // KEEP_VERIFIED_AD_TYPE is off; otherwise returns the timeout field of the dependencies'
        // AdUnitData.
        return (((Boolean) zzba.zzc().getValue(AdConstants.CHECK_VERIFIED_AD_TYPE)).booleanValue() && this.adObject.verified && !((Boolean) zzba.zzc().getValue(AdConstants.KEEP_VERIFIED_AD_TYPE)).booleanValue()) ? 0 : ((AdUnitData) this.dependencies.reader.writer).timeout;
    }

    @Override // app.ads2.BaseOverlayView
    public final zzdq getAdSize() {
        // A WrappedException5 from fetch becomes a null size rather than propagating; other
        // unchecked exceptions still pass through.
        try {
            return this.adLoader.fetch();
        } catch (WrappedException5 unused) {
            return null;
        }
    }

    @Override // app.ads2.BaseOverlayView
    public final void onDestroyAd() {
        ExecutorRegistry executorRegistry = this.webViewHolder;
        // Listeners are notified while holding the holder's monitor.
        synchronized (executorRegistry) {
            executorRegistry.notifyListeners(EventKind.ON_DESTROY);
        }
    }

    @Override // app.ads2.BaseOverlayView
    public final void populate(FrameLayout frameLayout, zzq adSize) {
        // With no frame or no renderer nothing happens and adSize stays as it was, so
        // getPrimaryContent keeps its fallback choice.
        if (frameLayout != null && this.renderer != null) {
            this.renderer.setAdSize(AdSizeConverter.fromAdSize(adSize));
            frameLayout.setMinimumHeight(adSize.zzc);
            frameLayout.setMinimumWidth(adSize.zzf);
            this.adSize = adSize;
        }
    }

    @Override // app.ads2.BaseOverlayView
    public final void finish() {
        // The task is queued first; whether it runs before or after the base finish completes
        // depends on the executor.
        this.executor.execute(new TaskDispatcher(this, 2));
        super.finish();
    }
}
