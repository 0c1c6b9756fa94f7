package app.ads2;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.google.android.gms.ads.internal.client.zzq;

import java.util.List;

/**
 * Converts between the sizes an ad config allows (AdSizeParser, in dp) and the ad size parcel a
 * view is created with (zzq: a format such as "320x50" or "fluid", and the first size in pixels).
 */
public final class AdSizes {
    public static final AdSizes instance = new AdSizes();

    /** The static form the overlay binder uses. */
    public static final class Resolver {
        private Resolver() {
        }

        public static zzq getAdSize(Context context, List sizes) {
            return instance.create(context, sizes);
        }
    }

    private AdSizes() {
    }

    /**
     * The ad size parcel for the given sizes: the format lists every size ("WxH" joined by "|",
     * "fluid" for a fluid one) and the pixel size is the first one's. A full width (-1) is the
     * screen width; an automatic height (-2) is 32, 50 or 90 dp depending on the screen height.
     * No sizes give the full-screen (interstitial) size.
     */
    public final zzq create(Context context, List sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return new zzq();
        }
        StringBuilder format = new StringBuilder();
        for (Object item : sizes) {
            AdSizeParser size = (AdSizeParser) item;
            if (format.length() > 0) {
                format.append('|');
            }
            if (size.isFluidHeight) {
                format.append("fluid");
            } else {
                format.append(size.width).append('x').append(size.height);
            }
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        AdSizeParser first = (AdSizeParser) sizes.get(0);
        int widthPixels;
        int heightPixels;
        if (first.isFluidHeight) {
            widthPixels = metrics.widthPixels;
            heightPixels = 0;
        } else {
            widthPixels = first.width == -1 ? metrics.widthPixels : dpToPx(metrics, first.width);
            int heightDp = first.height;
            if (heightDp == -2) {
                float screenHeightDp = metrics.heightPixels / metrics.density;
                heightDp = screenHeightDp <= 400 ? 32 : (screenHeightDp <= 720 ? 50 : 90);
            }
            heightPixels = dpToPx(metrics, heightDp);
        }
        return new zzq(format.toString(), widthPixels, heightPixels);
    }

    /**
     * The first size of an ad size parcel, in dp: fluid as (-3, 0, fluid), a "WxH" size as its
     * width and height, and a full-screen format as 0 by 0.
     */
    public final AdSizeParser resolve(zzq adSize) {
        String format = adSize.format == null ? "" : adSize.format;
        int end = format.indexOf('|');
        String first = end < 0 ? format : format.substring(0, end);
        if ("fluid".equals(first)) {
            return new AdSizeParser(-3, 0, true);
        }
        int x = first.indexOf('x');
        if (x > 0) {
            try {
                return new AdSizeParser(Integer.parseInt(first.substring(0, x)), Integer.parseInt(first.substring(x + 1)), false);
            } catch (NumberFormatException e) {
                return new AdSizeParser(0, 0, false);
            }
        }
        return new AdSizeParser(0, 0, false);
    }

    private static int dpToPx(DisplayMetrics metrics, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
