/*
 * Contract for an object that binds a native ad to its views. It tracks and untracks views and
 * their asset maps, builds JSON descriptions of those assets and handles touches and clicks. It
 * receives lifecycle changes (shown, hidden, paused, resumed, destroyed) and accepts a listener,
 * video controller, custom template id and click data.
 */
package app.ads2;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.internal.client.zzcs;
import com.google.android.gms.ads.internal.client.zzcw;

import java.util.Map;

import org.json.JSONObject;

public interface NativeAdTracker {
    JSONObject buildJsonAssets(View view, Map map, Map map2, ImageView.ScaleType scaleType);

    JSONObject buildJsonAssetsAlt(View view, Map map, Map map2, ImageView.ScaleType scaleType);

    int getClickCount();

    void handleTouch(MotionEvent motionEvent, View view);

    boolean hasCustomOverlay();

    boolean isClickEvent(Bundle bundle);

    boolean isMuted();

    void onAdClicked();

    void onAdDestroyed();

    void onAdHidden();

    void onAdPaused();

    void onAdResumed();

    void onAdShown();

    void prepareView(View view);

    void reportClick(Bundle bundle);

    void setAdEventListener(zzcw listener);

    void setCustomClickData(Bundle bundle);

    void setCustomTemplateId(String str);

    void setNativeAd(ICallbackListener iCallbackListener);

    void setVideoController(zzcs controller);

    void trackAssets(View view, Map map, Map map2, ImageView.ScaleType scaleType);

    /**
     * Differs from trackImpressionWithOverlay only by the trailing int argument.
     */
    void trackClickWithIndex(View view, View view2, Map map, Map map2, boolean z, ImageView.ScaleType scaleType, int i);

    void trackImpressionWithOverlay(View view, View view2, Map map, Map map2, boolean z, ImageView.ScaleType scaleType);

    void trackWithListeners(View view, Map map, Map map2, View.OnTouchListener onTouchListener, View.OnClickListener onClickListener);

    void untrackView(View view);
}
