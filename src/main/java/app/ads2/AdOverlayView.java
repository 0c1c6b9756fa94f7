/*
 * Wraps an ad view in a FrameLayout that pins the wrapped view against window movement and lays
 * optional header and footer text bars over it. create sizes the frame from the first ad size
 * scaled by screen density, adds the anchor view, registers the frame for scroll and global layout
 * callbacks, and then builds the labels from the ad's overlay JSON. Each callback sets the
 * anchor's Y to minus the frame's own window Y. For example, a frame at window y 300 gets an
 * anchor Y of -300, which keeps the anchor at the window's top edge.
 */
package app.ads2;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.zzt;

import org.json.JSONObject;

public final class AdOverlayView extends FrameLayout implements ViewTreeObserver.OnScrollChangedListener, ViewTreeObserver.OnGlobalLayoutListener {
    public final Context context;
    public View anchorView;

    public static AdOverlayView create(Context context, View view, AdObject adObject) {
        AdOverlayView overlay = new AdOverlayView(context);
        // With no ad sizes, no resources or no display metrics, the frame keeps its default layout
        // params.
        boolean isEmpty = adObject.adSizes.isEmpty();
        Context context2 = overlay.context;
        if (!isEmpty) {
            Resources resources = context2.getResources();
            if (!(resources == null)) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (!(displayMetrics == null)) {
                    AdSizeParser adSize = (AdSizeParser) adObject.adSizes.get(0);
                    float density = displayMetrics.density;
                    // For example, a 320x50 size on a density 2.0 screen gives 640x100 pixels. The
                    // int cast drops any fraction.
                    overlay.setLayoutParams(new FrameLayout.LayoutParams((int) (adSize.width * density), (int) (adSize.height * density)));
                }
            }
        }
        // Both callbacks dereference anchorView, so it is set before they are registered.
        overlay.anchorView = view;
        overlay.addView(view);
        zzt.zzx();
        ScrollListenerBinding scrollBinding = new ScrollListenerBinding(overlay, overlay);
        ViewTreeObserver observer = scrollBinding.getObserver();
        if (!(observer == null)) {
            scrollBinding.attach(observer);
        }
        zzt.zzx();
        GlobalLayoutListenerBinding layoutBinding = new GlobalLayoutListenerBinding(overlay, overlay);
        ViewTreeObserver observer2 = layoutBinding.getObserver();
        if (!(observer2 == null)) {
            layoutBinding.attach(observer2);
        }
        // The label container is added after the anchor view, so FrameLayout draws it on top.
        RelativeLayout relativeLayout = new RelativeLayout(context2);
        JSONObject jSONObject = adObject.overlayConfig;
        JSONObject optJSONObject = jSONObject.optJSONObject("header");
        if (!(optJSONObject == null)) {
            // Rule 10 is RelativeLayout.ALIGN_PARENT_TOP, which puts the header at the top. The
            // footer below uses 12, ALIGN_PARENT_BOTTOM.
            overlay.addLabel(optJSONObject, relativeLayout, 10);
        }
        JSONObject optJSONObject2 = jSONObject.optJSONObject("footer");
        if (!(optJSONObject2 == null)) {
            overlay.addLabel(optJSONObject2, relativeLayout, 12);
        }
        overlay.addView(relativeLayout);
        return overlay;
    }

    /**
     * Builds one full-width, centered text bar from a JSON spec. Missing text becomes an empty
     * string, text_size defaults to 11, padding to 0 dp and height to 15 dp. Padding and height
     * are truncated to int before dp conversion, so a padding of 2.7 becomes 2 dp. The rule
     * argument decides where the bar sits in the container.
     */
    public final void addLabel(JSONObject jSONObject, RelativeLayout relativeLayout, int i) {
        Context context2 = this.context;
        TextView textView = new TextView(context2);
        textView.setTextColor(-1);
        textView.setBackgroundColor(-16777216);
        textView.setGravity(17);
        textView.setText(jSONObject.optString("text", ""));
        textView.setTextSize((float) jSONObject.optDouble("text_size", 11.0d));
        double optDouble = jSONObject.optDouble("padding", 0.0d);
        zzay.zzb();
        int padding = ClientUtils.dpToPx((int) optDouble, context2);
        textView.setPadding(0, padding, 0, padding);
        double optDouble2 = jSONObject.optDouble("height", 15.0d);
        zzay.zzb();
        int height = ClientUtils.dpToPx((int) optDouble2, context2);
        // -1 is MATCH_PARENT, so the bar spans the container width at the converted pixel height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, height);
        layoutParams.addRule(i);
        relativeLayout.addView(textView, layoutParams);
    }

    @Override
    public final void onGlobalLayout() {
        // A layout pass can move the frame without any scroll, so this repeats the repositioning
        // done in onScrollChanged.
        int[] iArr = new int[2];
        getLocationInWindow(iArr);
        this.anchorView.setY((float) (-iArr[1]));
    }

    @Override
    public final void onScrollChanged() {
        int[] iArr = new int[2];
        getLocationInWindow(iArr);
        this.anchorView.setY((float) (-iArr[1]));
    }

    public AdOverlayView(Context context2) {
        super(context2);
        this.context = context2;
    }
}
