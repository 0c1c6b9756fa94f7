/*
 * Static helpers that join strings and hand the result to a reporting object, store a size entry
 * in a map, do one integer calculation and name a status code.
 */
package mediation.utils;

import android.os.Bundle;

import com.applovin.impl.mediation.g_2;
import com.applovin.impl.sdk.v_2;
import com.ironsource.mediationsdk.adunit.events.b_2;
import com.ironsource.mediationsdk.adunit.events.d_2;

import java.util.HashMap;

/**
 * Small static helpers for string concatenation, logging and arithmetic.
 */
public final class MediationHelper {

    /**
     * Passes elapsedTimeMs as the first argument and str1 followed by str2 as the second.
     */
    public static void sendConcatenated(String str1, String str2,
            v_2 reportFields, String elapsedTimeMs) {
        StringBuilder builder = new StringBuilder(str1);
        builder.append(str2);
        reportFields.b(elapsedTimeMs, builder.toString());
    }

    public static String concatFour(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Appends to the caller's builder, which keeps the added text afterwards; the Bundle is
     * appended in its string form.
     */
    public static void appendAndReport(g_2 mediationInfo, StringBuilder builder,
                                       String timeSymbol, Bundle elapsedTime,
                                       v_2 reportFields, String timeZone) {
        builder.append(g_2.b(mediationInfo));
        builder.append(timeSymbol);
        builder.append(elapsedTime);
        reportFields.c(timeZone, builder.toString());
    }

    public static void putSizedEntry(d_2 adUnitController, int width, int height,
                              HashMap<b_2, d_2.fK> map, b_2 adUnitEvent) {
        // Creates an inner fK bound to adUnitController and replaces any earlier value stored for
        // the same event.
        map.put(adUnitEvent, adUnitController.new fK(width, height));
    }

    public static int scaleAndOffset(int totalWidth, int width, int total, int height) {
        // Multiplies before the integer division, e.g. 10, 3, 4, 2 gives 30 / 4 = 7, plus 2 = 9; a
        // total of zero throws ArithmeticException.
        return (totalWidth * width / total) + height;
    }

    /**
     * Maps a status code to its name.
     */
    public static String errorCodeName(int errorCode) {
        // Codes 1 to 4 have names; any other code returns the text "null", not a null reference.
        if (errorCode == 1) {
            return "OK";
        } else if (errorCode == 2) {
            return "TRANSIENT_ERROR";
        } else if (errorCode == 3) {
            return "FATAL_ERROR";
        } else if (errorCode != 4) {
            return "null";
        } else {
            return "INVALID_PAYLOAD";
        }
    }
}
