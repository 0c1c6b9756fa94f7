// Stand-in for the Google Mobile Ads SDK's overlay.zzr: the overlay's close button, placed by a
// zzq; a click tells the listener given at construction (which must be a View.OnClickListener to
// be told).
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

public final class zzr extends FrameLayout implements View.OnClickListener {
    private final ImageButton button;
    private final Object listener;

    public zzr(Context context, zzq layout, Object listener) {
        super(context);
        this.listener = listener;
        button = new ImageButton(context);
        button.setImageResource(android.R.drawable.btn_dialog);
        button.setBackgroundColor(0);
        button.setOnClickListener(this);
        int size = dp(context, layout.zzd);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        params.setMargins(dp(context, layout.zza), dp(context, layout.zzc), dp(context, layout.zzb), 0);
        addView(button, params);
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /** Shows the button (true) or hides it while the ad can't be closed yet (false). */
    public void zzb(boolean visible) {
        button.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (listener instanceof View.OnClickListener) {
            ((View.OnClickListener) listener).onClick(view);
        }
    }
}
