/*
 * Contract for an object that exposes a rendered ad's views, assets, texts and images by name,
 * along with its click and tracking JSON, and that also handles clicks and touches on those views.
 */
package app.ads2;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

import org.json.JSONObject;

public interface AdViewProvider extends View.OnClickListener, View.OnTouchListener {

    FrameLayout getOverlayLayout();

    EventCallback getMediaController();

    wrapper.CallbackPayload getAdSize();

    String getAdUnitId();

    void postMessage(String name, View view);

    Map getAssets();

    View getViewByName(String name);

    Map getTexts();

    Map getImages();

    View getAdView();

    JSONObject getClickData();

    JSONObject getTrackingData();
}
