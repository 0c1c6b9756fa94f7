package app.ads2;

import android.content.Context;
import android.util.TypedValue;

/** Helpers for the ad client's views. */
public final class ClientUtils {
    private ClientUtils() {
    }

    /** Converts dp to whole pixels with the context's display density, truncating. */
    public static int dpToPx(int dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp,
                context.getResources().getDisplayMetrics());
    }
}
