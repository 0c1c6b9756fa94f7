/*
 * Abstract base for overlay ad views built on Dispatcher with a dependency bundle. Subclasses
 * supply the ad type, two content parsers, the view and its size, teardown, and filling a frame
 * layout.
 */
package app.ads2;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zzq;

public abstract class BaseOverlayView extends Dispatcher {
    public BaseOverlayView(DependencyBundle dependencyBundle) {
        super(dependencyBundle);
    }

    public abstract int getAdType();

    public abstract AdSizeParser getPrimaryContent();

    public abstract AdSizeParser getSecondaryContent();

    public abstract View getAdView();

    public abstract zzdq getAdSize();

    public abstract void onDestroyAd();

    public abstract void populate(FrameLayout frameLayout, zzq zzq);
}
