/*
 * Static and instance helpers for the ad layer. They convert sizes between pixels and dp and pick
 * an inline banner size. They detect emulators and hash the device's Android ID to MD5. They turn
 * a Bundle of fields into a ping URL, add a placeholder view to an empty ad container, and convert
 * Bundles, Maps, collections and arrays into org.json values. The converters call one another:
 * putValue dispatches by type to bundleToJson, mapToJson, collectionToJsonArray or
 * arrayToJsonArray, and these call putValue or addToJsonArray for each element. The only instance
 * state is the density that pxToDp reads once and caches.
 */
package app.ads2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.search.SearchAdView;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdHelper {

    /**
     * Fully qualified names of the SDK ad classes, taken from the class literals when this class
     * is loaded.
     */
    public static final String adViewName = AdView.class.getName();
    public static final String interstitialAdName = InterstitialAd.class.getName();
    public static final String adManagerAdViewName = AdManagerAdView.class.getName();
    public static final String adManagerInterstitialAdName = AdManagerInterstitialAd.class.getName();
    public static final String searchAdViewName = SearchAdView.class.getName();
    public static final String adLoaderName = AdLoader.class.getName();

    /**
     * Created once when this class loads and bound to the main thread's looper.
     */
    public static final CallbackHandler mainHandler = new CallbackHandler(Looper.getMainLooper());
    /**
     * Display density cached by pxToDp; -1 means not read yet, and any negative value makes pxToDp
     * read it.
     */
    public float density = -1;

    /**
     * Returns the screen extent in dp along the axis that is vertical in the requested
     * orientation. If the requested orientation equals the current one, the current height is
     * used; otherwise the current width is used, since rotating swaps the two.
     * ORIENTATION_UNDEFINED stands for the current orientation. For a 1080x2340 px portrait screen
     * at density 2.625, portrait gives round(891.4) = 891 and landscape gives round(411.4) = 411.
     * Returns -1 if the context, resources, metrics or configuration is null.
     */
    public static int getScreenSizeDp(int orientation, Context context) {
        if (null == context) { return -1; }
        // Prefers the application context and falls back to the given one when there is none.
        Context containerContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Resources resources = containerContext.getResources();
        if (null == resources) { return -1; }
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (null == displayMetrics) { return -1; }
        Configuration configuration = resources.getConfiguration();
        if (null == configuration) { return -1; }
        int configurationOrientation = configuration.orientation;
        if (orientation == Configuration.ORIENTATION_UNDEFINED) { orientation = configurationOrientation; }
        if (orientation == configurationOrientation) { return Math.round(displayMetrics.heightPixels / displayMetrics.density); }
        return Math.round(displayMetrics.widthPixels / displayMetrics.density);
    }

    /**
     * Deep-merges src into possiblyPartialDest in place. Keys missing from dest are copied over. A
     * key present in both recurses only when both values are JSONObjects, and any other clash
     * keeps dest's value. For dest {a:1,b:{x:1}} and src {a:2,b:{y:2},c:3}, dest becomes
     * {a:1,b:{x:1,y:2},c:3}.
     */
    public static void mergeJson(JSONObject possiblyPartialDest, JSONObject src) throws JSONException {
        Iterator<String> iterator = src.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object srcValue = src.get(key);
            Object destValue;
            try {
                // get throws JSONException for an absent key, and that exception is what sends the
                // src value into dest.
                destValue = possiblyPartialDest.get(key);
            } catch (JSONException e) {
                possiblyPartialDest.put(key, srcValue);
                continue;
            }
            if (JSONObject.class.isInstance(destValue) && JSONObject.class.isInstance(srcValue)) {
                mergeJson((JSONObject) destValue, (JSONObject) srcValue);
            }
        }
    }

    /**
     * From API 31 this looks for "generic" or "emulator" in the build fingerprint; on older
     * releases it checks only for a device name starting with "generic".
     */
    public static final boolean isEmulator() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return Build.FINGERPRINT.contains("generic") || Build.FINGERPRINT.contains("emulator");
        }
        return Build.DEVICE.startsWith("generic");
    }

    /**
     * Hashes str's bytes in the platform default charset and returns upper-case hex, zero-padded
     * to at least 32 digits. Returns null when the algorithm is missing on both attempts or when
     * an ArithmeticException occurs. The loop retries once after NoSuchAlgorithmException, and a
     * success breaks out at once.
     */
    public static String digestHex(String str, String algorithm) {
        String digestedHex = null;
        for (int run = 0; run < 2; run++) {
            try {
                MessageDigest instance = MessageDigest.getInstance(algorithm);
                instance.update(str.getBytes());
                // Signum 1 makes BigInteger read the digest as unsigned, so there is no minus
                // sign; the zero padding puts back leading zero bytes that BigInteger drops.
                digestedHex = String.format(Locale.US, "%032X", new BigInteger(1, instance.digest()));
                break;
            } catch (NoSuchAlgorithmException unused) {
                continue;
            } catch (ArithmeticException unused) {
                return null;
            }
        }

        return digestedHex;
    }

    /**
     * Adds the OS release, API level, package name and a js value to bundle. It then builds an
     * https URL with a fixed path and an id parameter, followed by one query parameter per bundle
     * entry. The caller's bundle is changed in place, so the added keys remain after the call. No
     * request is made here; the finished URL is only handed to urlFilter.accepts.
     */
    public static final void sendPingRequest(Context context, String js, Bundle bundle, UrlFilter urlFilter) {
        Context containerContext = context.getApplicationContext();
        if (null == containerContext) {
            containerContext = context;
        }

        bundle.putString("os", Build.VERSION.RELEASE);
        bundle.putString("api", String.valueOf(Build.VERSION.SDK_INT));
        bundle.putString("appid", containerContext.getPackageName());
        String jsParam = js;
        // With no js value, a fallback is built from the device id plus a fixed suffix.
        if (js == null) {
            ApiErrors.id.INSTANCE.getClass();
            jsParam = ApiErrors.id.getDeviceId(context) + ".224400000";
        }
        bundle.putString("js", jsParam);
        Uri.Builder uriBuilder = new Uri.Builder().scheme("https").path("//pagead2.googlesyndication.com/pagead/gen_204").appendQueryParameter("id", "gmob-apps");
        // This runs after the four puts above, so those fields are in the query too; each value is
        // read with getString.
        Iterator it = bundle.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            uriBuilder.appendQueryParameter(key, bundle.getString(key));
        }
        String url = uriBuilder.toString();
        urlFilter.accepts(url);
    }

    /**
     * Picks a height for the given dp width by width band. It scales the 728:90, 468:60 or 320:50
     * ratio, or uses fixed heights of 81 and 68 between those bands. It then caps the height at 90
     * dp and at 15% of the screen height for the orientation, and raises it to at least 50 dp.
     * Width 360 on an 800 dp tall screen: cap min(90, 120) = 90, height round(56.25) = 56, result
     * 360x56. Width 700 gives round(86.5) = 87. Returns AdSize.INVALID when the screen size can't
     * be read.
     */
    public static AdSize getInlineAdSize(Context context, int width, int orientation) {
        final int MAX_HEIGHT = 90;
        final float MAX_RATIO = 0.15f;

        final int screenHeightSize = getScreenSizeDp(orientation, context);
        if (screenHeightSize == -1) { return AdSize.INVALID; }

        final int maxHeight = Math.min(MAX_HEIGHT, Math.round(screenHeightSize * MAX_RATIO));
        int height = 0;
        if (width > 655) {
            height = Math.round(width / 728f * 90f);
        } else if (width > 632) {
            height = 81;
        } else if (width > 526) {
            height = Math.round(width / 468f * 60f);
        } else if (width > 432) {
            height = 68;
        } else {
            height = Math.round(width / 320f * 50f);
        }
        // The 50 dp floor below is applied after this cap and overrides it. On a screen 300 dp
        // tall the cap is 45, but the result is still 50.
        height = Math.min(height, maxHeight);
        // 50dp min height.
        height = Math.max(height, 50);
        return new AdSize(width, height);
    }

    /**
     * Uses the resources' display metrics and truncates toward zero: 3 dp at density 2.625 is
     * 7.875 px, which becomes 7.
     */
    public static final int dpToPx(int dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Reads the android_id secure setting and returns its MD5 as upper-case hex. When there is no
     * content resolver, the setting is null, or isEmulator reports an emulator, the literal
     * "emulator" is hashed instead, so all such devices get the same value.
     */
    public static final String getHashedAndroidId(Context context) {
        ContentResolver cr = context.getContentResolver();
        String androidId = null;
        if (null != cr) {
            androidId = Settings.Secure.getString(cr, "android_id");
        }
        return AdHelper.digestHex(null != androidId && !isEmulator() ? androidId : "emulator", "MD5");
    }

    /**
     * Fills an empty parent with a fixed-size placeholder. An outer FrameLayout in
     * placeholderColor holds a centered TextView in the background color that is 3 dp smaller in
     * each dimension, so the outer color shows as a border about 1.5 dp wide on every side. The
     * size object's two fields are used as the frame's width and height in pixels. A parent that
     * already has children is left unchanged.
     */
    public static final void addPlaceholderView(ViewGroup parent, zzq size, String placeholderText, int placeholderColor, int placeholderBackgroundColor) {
        // only add placeholder if the parent view is empty
        if (parent.getChildCount() != 0) { return; }

        Context context = parent.getContext();
        TextView placeHolderView = new TextView(context);
        placeHolderView.setGravity(Gravity.CENTER);
        placeHolderView.setText(placeholderText);
        placeHolderView.setTextColor(placeholderColor);
        placeHolderView.setBackgroundColor(placeholderBackgroundColor);

        FrameLayout placeholderContainer = new FrameLayout(context);
        placeholderContainer.setBackgroundColor(placeholderColor);

        int borderWidth = dpToPx(3, context);
        placeholderContainer.addView(placeHolderView, new FrameLayout.LayoutParams(size.zzf - borderWidth, size.zzc - borderWidth, Gravity.CENTER));
        parent.addView(placeholderContainer, size.zzf, size.zzc);
    }

    /**
     * Divides px by the default display's density, read once and stored in density. The check is
     * repeated inside the lock so that only the first caller to take it reads the metrics. When no
     * WindowManager is available it returns 0 without caching, so a later call tries again.
     * Example: 300 px at density 2.0 gives 150 dp.
     */
    public final int pxToDp(int px, Context context) {
        if (density < 0) {
            synchronized (this) {
                if (density < 0) {
                    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    if (null == windowManager) { return 0; }
                    Display display = windowManager.getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);
                    density = outMetrics.density;
                }
            }
        }
        return Math.round(px / density);
    }

    /**
     * Each entry goes through putValue, so nested bundles, maps, collections and arrays become
     * nested JSON.
     */
    public final JSONObject bundleToJson(Bundle bundle) throws JSONException {
        JSONObject converted = new JSONObject();
        Iterator it = bundle.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            putValue(converted, key, bundle.get(key));
        }
        return converted;
    }

    /**
     * Works like bundleToJson but for a Map. A key that isn't a String fails the cast and is
     * rethrown as a JSONException carrying the cast error's message.
     */
    public final JSONObject mapToJson(Map map) throws JSONException {
        try {
            JSONObject converted = new JSONObject();
            Iterator it = map.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                putValue(converted, key, map.get(key));
            }
            return converted;
        } catch (ClassCastException e) {
            throw new JSONException("Could not convert map to JSON: ".concat(String.valueOf(e.getMessage())));
        }
    }

    /**
     * Elements keep their order; an empty array gives [].
     */
    public final JSONArray arrayToJsonArray(Object[] arr) throws JSONException {
        JSONArray converted = new JSONArray();
        for (Object value : arr) {
            addToJsonArray(converted, value);
        }
        return converted;
    }

    /**
     * Bundles, Maps and Collections are converted to their JSON forms and object arrays are
     * converted recursively; anything else, including a primitive array, is put unchanged.
     */
    public final void addToJsonArray(JSONArray arr, Object value) throws JSONException {
        if (value instanceof Bundle) {
            arr.put(bundleToJson((Bundle) value));
        } else if (value instanceof Map) {
            arr.put(mapToJson((Map) value));
        } else if (value instanceof Collection) {
            arr.put(collectionToJsonArray((Collection) value));
        } else if (value instanceof Object[]) {
            arr.put(arrayToJsonArray((Object[]) value));
        } else {
            arr.put(value);
        }
    }

    /**
     * Same as arrayToJsonArray, in the collection's iteration order.
     */
    public final JSONArray collectionToJsonArray(Collection elements) throws JSONException {
        JSONArray arr = new JSONArray();
        for (Object value : elements) {
            addToJsonArray(arr, value);
        }
        return arr;
    }

    /**
     * Stores value under key and converts nested structures as addToJsonArray does. Unlike
     * addToJsonArray, it also boxes int, double, long and boolean arrays element by element into
     * JSON arrays, so int {1,2} becomes [1,2].
     */
    public final void putValue(JSONObject json, String key, Object value) throws JSONException {
        // When the Flags.stringKeys flag reads true, key goes through String.valueOf, which turns
        // a null key into the text "null".
        if (((Boolean) zzba.zzc().do__2(Flags.stringKeys)).booleanValue()) {
            key = String.valueOf(key);
        }
        if (value instanceof Bundle) {
            json.put(key, bundleToJson((Bundle) value));
        } else if (value instanceof Map) {
            json.put(key, mapToJson((Map) value));
        } else if (value instanceof Collection) {
            json.put(String.valueOf(key), collectionToJsonArray((Collection) value));
        } else if (value instanceof Object[]) {
            // The array is wrapped as a list, which gives the same JSON as arrayToJsonArray.
            json.put(key, collectionToJsonArray(Arrays.asList((Object[]) value)));
        } else if (value instanceof int[]) {
            // Copies each int into the boxed array, then stores the JSON array and returns; the
            // three branches below repeat this for double, long and boolean.
            int index = 0;
            int[] ints = (int[]) value;
            Integer[] boxedInts = ints == null ? new Integer[0] : new Integer[ints.length];
            while (true) {
                int current = index;
                if (current < boxedInts.length) {
                    boxedInts[current] = Integer.valueOf(ints[current]);
                    index = current + 1;
                } else {
                    json.put(key, arrayToJsonArray(boxedInts));
                    return;
                }
            }
        } else if (value instanceof double[]) {
            int index = 0;
            double[] doubles = (double[]) value;
            Double[] boxedDoubles = doubles == null ? new Double[0] : new Double[doubles.length];
            while (true) {
                int current = index;
                if (current < boxedDoubles.length) {
                    boxedDoubles[current] = Double.valueOf(doubles[current]);
                    index = current + 1;
                } else {
                    json.put(key, arrayToJsonArray(boxedDoubles));
                    return;
                }
            }
        } else if (value instanceof long[]) {
            int index = 0;
            long[] longs = (long[]) value;
            Long[] boxedLongs = longs == null ? new Long[0] : new Long[longs.length];
            while (true) {
                int current = index;
                if (current < boxedLongs.length) {
                    boxedLongs[current] = Long.valueOf(longs[current]);
                    index = current + 1;
                } else {
                    json.put(key, arrayToJsonArray(boxedLongs));
                    return;
                }
            }
        } else if (value instanceof boolean[]) {
            int index = 0;
            boolean[] booleans = (boolean[]) value;
            Boolean[] boxedBooleans = booleans == null ? new Boolean[0] : new Boolean[booleans.length];
            while (true) {
                int current = index;
                if (current < boxedBooleans.length) {
                    boxedBooleans[current] = Boolean.valueOf(booleans[current]);
                    index = current + 1;
                } else {
                    json.put(key, arrayToJsonArray(boxedBooleans));
                    return;
                }
            }
        } else {
            // Other values, such as Strings and boxed numbers, go straight to JSONObject.put.
            json.put(key, value);
        }
    }
}
