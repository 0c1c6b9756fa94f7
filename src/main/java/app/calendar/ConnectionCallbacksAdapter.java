package app.calendar;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * The smooth scroller of SmoothLinearLayoutManager: scrolls at 100 ms per inch, so a jump across
 * months takes the same time on every screen density.
 */
public final class ConnectionCallbacksAdapter extends LinearSmoothScroller {
    public ConnectionCallbacksAdapter(Context context) {
        super(context);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 100f / displayMetrics.densityDpi;
    }
}
