/*
 * Bundles unrelated static helpers with one shared instance: theme attribute lookup that turns a
 * resource reference into a color or falls back to raw data, color luminance and alpha blending,
 * MediaStore URI and broadcast receiver checks, and mapping primitive class references to wrapper
 * classes. The static methods keep no state of their own, though isLightColor borrows a per-thread
 * scratch array from ColorMath. The INSTANCE singleton supplies a value through Supplier and
 * forwards log messages at fixed level numbers.
 */
package app.theme;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;

import com.belvetor.belvetor.R;

import app.color.ColorMath;
import app.marker.Marker;
import app.measurement.AnalyticsServices;
import app.measurement2.Constants;
import app.measurement2.Supplier;
import app.reflect.KClassLike;
import app.resource.ResourceResolver;
import app.runtime.ClassReference;
import app.runtime.Intrinsics;
import app.style.StyleReader;

import java.util.List;

public class ThemeHelper implements Supplier, Marker {
    /**
     * Single shared instance; the static helpers don't need it, but get and the log methods are
     * instance methods.
     */
    public static final ThemeHelper INSTANCE = new ThemeHelper();

    /**
     * Framework attributes come first, then app attributes; a position in this array is that
     * attribute's index, so inserting or reordering entries shifts the index of every later
     * attribute.
     */
    public static final int[] recyclerViewAttrs = {
        android.R.attr.orientation,
        android.R.attr.clipToPadding,
        android.R.attr.descendantFocusability,
        R.attr.fastScrollEnabled,
        R.attr.fastScrollHorizontalThumbDrawable,
        R.attr.fastScrollHorizontalTrackDrawable,
        R.attr.fastScrollVerticalThumbDrawable,
        R.attr.fastScrollVerticalTrackDrawable,
        R.attr.layoutManager,
        R.attr.reverseLayout,
        R.attr.spanCount,
        R.attr.stackFromEnd
    };

    /**
     * Returns the Java class behind a class reference and swaps a primitive for its wrapper (int
     * gives Integer.class, void gives Void.class), while non-primitive classes come back
     * unchanged. The argument must be a ClassReference or the cast throws ClassCastException.
     */
    public static final Class toBoxedClass(KClassLike n) {
        Intrinsics.checkParameterNotNull(n, "<this>");
        Class c = ((ClassReference)n).getJClass();
        if (!c.isPrimitive()) {
            return c;
        } else {
            // Primitive class names are the Java keywords, so matching on getName covers all nine;
            // the default branch keeps the class as it was.
            switch (c.getName()) {
                case "boolean":
                    c = Boolean.class;
                    break;
                case "char":
                    c = Character.class;
                    break;
                case "byte":
                    c = Byte.class;
                    break;
                case "short":
                    c = Short.class;
                    break;
                case "int":
                    c = Integer.class;
                    break;
                case "float":
                    c = Float.class;
                    break;
                case "long":
                    c = Long.class;
                    break;
                case "double":
                    c = Double.class;
                    break;
                case "void":
                    c = Void.class;
                    break;
                default:
                    break;
            }

            return c;
        }
    }

    public static boolean hasBroadcastReceiver(Context context, Intent intent) {
        PackageManager pm = context.getPackageManager();
        // Flags 0 asks for no extra match options; a null list and an empty list both mean nothing
        // can receive the intent.
        List<ResolveInfo> toReturn = pm.queryBroadcastReceivers(intent, 0);
        return toReturn != null && toReturn.size() > 0;
    }

    /**
     * Converts the sRGB channels to linear light, computes CIE XYZ and calls the color light when
     * luminance Y exceeds half. Alpha is ignored, except that the value 0 (fully transparent
     * black) returns false at once. For white every channel is 1.0, so Y is 100 and the result is
     * true; for gray 128 each channel linearizes to about 0.216, giving Y near 21.6 and false.
     */
    public static boolean isLightColor(int color) {
        if (color == 0) {
            return false;
        } else {
            // Reuses one three-element array per thread rather than allocating on each call; it is
            // created and stored on the first call in each thread.
            ThreadLocal tempArray = ColorMath.TEMP_ARRAY;
            double[] cached = (double[])tempArray.get();
            double[] outXyz = cached;
            if (cached == null) {
                outXyz = new double[3];
                tempArray.set(outXyz);
            }

            double[] xyz = outXyz;
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            if (xyz.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            } else {
                // Channels below 0.04045 lie on the linear segment of the sRGB curve and are
                // divided by 12.92; the rest go through the 2.4 power curve.
                double sr = (double)red / 255.0D;
                if (sr < 0.04045D) {
                    sr /= 12.92D;
                } else {
                    sr = Math.pow((sr + 0.055D) / 1.055D, 2.4D);
                }

                double sg = (double)green / 255.0D;
                if (sg < 0.04045D) {
                    sg /= 12.92D;
                } else {
                    sg = Math.pow((sg + 0.055D) / 1.055D, 2.4D);
                }

                double sb = (double)blue / 255.0D;
                if (sb < 0.04045D) {
                    sb /= 12.92D;
                } else {
                    sb = Math.pow((sb + 0.055D) / 1.055D, 2.4D);
                }

                // Only xyz[1], the luminance, decides the result; X and Z are still written into
                // the scratch array.
                xyz[0] = (0.4124D * sr + 0.3576D * sg + 0.1805D * sb) * 100.0D;
                xyz[1] = (0.2126D * sr + 0.7152D * sg + 0.0722D * sb) * 100.0D;
                xyz[2] = (0.0193D * sr + 0.1192D * sg + 0.9505D * sb) * 100.0D;
                return xyz[1] / 100.0D > 0.5D;
            }
        }
    }

    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * Looks the attribute up through StyleReader.resolveOrThrow with the view's canonical class
     * name. A value that references a resource is read as a color; otherwise the inline data, such
     * as a literal color, is returned.
     */
    public static int resolveViewAttribute(int attr, View view) {
        Context context = view.getContext();
        TypedValue tv = StyleReader.resolveOrThrow(view.getContext(), view.getClass().getCanonicalName(), attr);
        return tv.resourceId != 0 ? ResourceResolver.getColor(context, tv.resourceId) : tv.data;
    }

    /**
     * Scales the destination's own alpha by alpha and rounds it, then passes that color first and
     * sourceColor second to compositeColors. With alpha 0.5 and an opaque destination, 0.5 × 255 =
     * 127.5 rounds to 128.
     */
    public static int compositeAlpha(float alpha, int sourceColor, int destinationColor) {
        return ColorMath.compositeColors(ColorMath.setAlphaComponent(destinationColor, Math.round((alpha * (float)Color.alpha(destinationColor)))), sourceColor);
    }

    /**
     * Same resolution as resolveViewAttribute, but a null lookup yields defValue instead of
     * failing.
     */
    public static int resolveAttribute(Context context, int attr, int defValue) {
        TypedValue tv = StyleReader.resolve(attr, context);
        if (tv != null) {
            return tv.resourceId != 0 ? ResourceResolver.getColor(context, tv.resourceId) : tv.data;
        } else {
            return defValue;
        }
    }

    /**
     * Returns getValue() of the object that AnalyticsServices.INSTANCE.get() hands back.
     */
    @Override
    public Object get() {
        List values = Constants.VALUES;
        return AnalyticsServices.INSTANCE.get().getValue();
    }

    /**
     * Each log method forwards the message with its own fixed level number (verbose 7, debug 6,
     * info 5, warn 4) and a null third argument.
     */
    public void logVerbose(String info) {
        com.onesignal.Kt.if__2(7, info, null);
    }

    public void logWarn(String info) {
        com.onesignal.Kt.if__2(4, info, null);
    }

    public void logInfo(String info) {
        com.onesignal.Kt.if__2(5, info, null);
    }

    public void logDebug(String info) {
        com.onesignal.Kt.if__2(6, info, null);
    }
}
