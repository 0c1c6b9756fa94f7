/*
 * Builds an attribution badge as a RelativeLayout with a rounded, colored background. It holds an
 * optional text label, then an image that is either a multi-frame animation or a single drawable,
 * styled from the AttributionData. The constructor does all the layout, and the animation starts
 * only when the view is attached to a window.
 */
package app.ads2;

import app.wrapper.ContextWrapper2;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.google.android.gms.ads.internal.client.zzay;

import java.util.ArrayList;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class NativeAdCellView extends RelativeLayout {
    /**
     * Eight radii, an x and y pair for each corner, round all four outer corners by 5 px.
     */
    public static final float[] ROUND_CORNERS = {5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f};
    /**
     * Set only when there are two or more images; otherwise it stays null.
     */
    public AnimationDrawable animation;

    public NativeAdCellView(Context context, AttributionData attributionData, LayoutParams layoutParams) {
        super(context);
        app.server.auth.Preconditions.checkNotNull(attributionData);
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(ROUND_CORNERS, null, null));
        shapeDrawable.getPaint().setColor(attributionData.backgroundColor);
        setLayoutParams(layoutParams);
        setBackground(shapeDrawable);
        // Wrap-content params for the image; when a label exists they get a rule placing the image
        // to its right.
        LayoutParams layoutParams2 = new LayoutParams(-2, -2);
        String str = attributionData.text;
        if (!TextUtils.isEmpty(str)) {
            LayoutParams layoutParams3 = new LayoutParams(-2, -2);
            TextView textView = new TextView(context);
            textView.setLayoutParams(layoutParams3);
            // Fixed id so the image's layout rule can refer to this label.
            textView.setId(1195835393);
            textView.setTypeface(Typeface.DEFAULT);
            textView.setText(str);
            textView.setTextColor(attributionData.textColor);
            textView.setTextSize(attributionData.textSize);
            zzay.zzb();
            // 4 dp of horizontal padding on each side, converted to pixels for the device density.
            int dpToPx = AdHelper.dpToPx(4, context);
            zzay.zzb();
            textView.setPadding(dpToPx, 0, AdHelper.dpToPx(4, context), 0);
            addView(textView);
            // Rule 1 is RelativeLayout.RIGHT_OF, so the image sits just after the text.
            layoutParams2.addRule(1, textView.getId());
        }
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(layoutParams2);
        imageView.setId(1195835394);
        ArrayList arrayList = attributionData.images;
        // Two or more images become frames of frameDuration each; a frame that fails to unwrap is
        // logged and skipped, leaving fewer frames.
        if (arrayList != null && arrayList.size() > 1) {
            this.animation = new AnimationDrawable();
            for (AttributionImage image : (ArrayList<AttributionImage>) arrayList) {
                try {
                    this.animation.addFrame((Drawable) ContextWrapper2.unwrap(image.getImage()), attributionData.frameDuration);
                } catch (Exception e) {
                    AdLog.errorWithThrowable("Error while getting drawable.", e);
                }
            }
            imageView.setBackground(this.animation);
        } else if (arrayList != null && arrayList.size() == 1) {
            try {
                imageView.setImageDrawable((Drawable) ContextWrapper2.unwrap(((AttributionImage) arrayList.get(0)).getImage()));
            } catch (Exception e2) {
                AdLog.errorWithThrowable("Error while getting drawable.", e2);
            }
        }
        addView(imageView);
    }

    @Override
    public final void onAttachedToWindow() {
        // Starting here rather than in the constructor means the animation runs only once the view
        // is in a window.
        AnimationDrawable animation = this.animation;
        if (animation != null) {
            animation.start();
        }
        super.onAttachedToWindow();
    }
}
