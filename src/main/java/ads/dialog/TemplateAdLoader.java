/*
 * Failure callback that retries a template ad load: it captures the template view, container,
 * frame and two int sizes at construction, and on each reported failure passes them unchanged to
 * AdManager.loadTemplate. One failure triggers exactly one more loadTemplate call with the same
 * arguments.
 */
package ads.dialog;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.NativeTemplates.TemplateView;

import ads.callback.AdMobFailureListener;

public final class TemplateAdLoader implements AdMobFailureListener {
    public final AdManager adManager;
    public final TemplateView templateView;
    public final RelativeLayout container;
    public final FrameLayout frame;
    public final int width;
    public final int height;

    public TemplateAdLoader(AdManager adManager, TemplateView templateView, RelativeLayout relativeLayout, FrameLayout frameLayout, int i, int i2) {
        this.adManager = adManager;
        this.templateView = templateView;
        this.container = relativeLayout;
        this.frame = frameLayout;
        this.width = i;
        this.height = i2;
    }

    @Override
    public final void onFailure() {
        this.adManager.loadTemplate(this.templateView, this.container, this.frame, this.width, this.height);
    }
}
