// Stand-in for AppLovin MAX's MaxNativeAdView: a plain native ad view (title, body, options corner
// and call-to-action button in a main view).
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    private final LinearLayout mainView;
    private final FrameLayout optionsContentViewGroup;
    private final Button callToActionButton;

    public MaxNativeAdView(Context context) {
        super(context);
        mainView = new LinearLayout(context);
        mainView.setOrientation(LinearLayout.VERTICAL);
        mainView.setPadding(24, 24, 24, 24);
        optionsContentViewGroup = new FrameLayout(context);
        // The title and body hold fixed text in this stub. The real view fills them from the
        // loaded ad's assets.
        TextView title = new TextView(context);
        title.setText("AppLovin test ad");
        TextView body = new TextView(context);
        body.setText("A native ad from the AppLovin MAX stand-in.");
        callToActionButton = new Button(context);
        callToActionButton.setText("Install");
        mainView.addView(optionsContentViewGroup);
        mainView.addView(title);
        mainView.addView(body);
        mainView.addView(callToActionButton);
        addView(mainView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public ViewGroup getMainView() {
        return mainView;
    }

    public ViewGroup getOptionsContentViewGroup() {
        return optionsContentViewGroup;
    }

    public Button getCallToActionButton() {
        return callToActionButton;
    }
}
