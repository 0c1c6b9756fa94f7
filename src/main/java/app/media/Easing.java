/*
 * Gathers small static helpers (ad-listener logging, a status-to-finished test, a linear mapping
 * and an easing-type name) with instance methods that supply extractors, rebuild a g_2 from a
 * bundle and read a JSON value. The instance holds no state and the static helpers share none.
 */
package app.media;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import app.factories.ExtractorFactories;
import app.json.JsonReaders;

import com.applovin.exoplayer2.az;
import com.applovin.exoplayer2.e.c.b_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.impl.sdk.v_2;
import com.applovin.mediation.MaxAdListener;

import java.util.Map;

public final class Easing
    implements g_2.a_2, l_2, JsonReaders.ValueReader {
    /**
     * Appends the listener's string form to the caller's builder, so the builder keeps growing
     * across calls, then passes str and the whole builder text to logger.b.
     */
    public static void logAdListener(StringBuilder sb, MaxAdListener maxAdListener, v_2 logger, String str) {
        sb.append(maxAdListener);
        logger.b(str, sb.toString());
    }

    /**
     * Codes 1 to 3 count as not finished and 4 and 5 as finished; any other value reaches throw
     * null, which raises a NullPointerException.
     */
    public static boolean isAdFinished(int i) {
        switch (i) {
            case 1:
                return false;
            case 2:
                return false;
            case 3:
                return false;
            case 4:
                return true;
            case 5:
                return true;
            default:
                throw null;
        }
    }

    /**
     * Shifts value by offset, scales it and adds base. Example: value 5, offset 2, scale 3, base 1
     * gives (5 - 2) * 3 + 1 = 10.
     */
    public static float lerp(float value, float offset, float scale, float base) {
        float shifted = value - offset;
        return (shifted * scale) + base;
    }

    public static String easingName(int type) {
        if (type == 1) {
            return "EXPONENTIAL";
        }
        // Unknown types return the four-character string "null", not a null reference.
        return type != 2 ? "null" : "LINEAR";
    }

    @Override public final h_2[] createExtractors() {
        return b_2.do__2();
    }

    @Override public final h_2[] a(Uri uri, Map map) {
        return ExtractorFactories.createExtractors(this, uri, map);
    }

    @Override public final g_2 fromBundle(Bundle bundle) {
        return az.if__2(bundle);
    }

    @Override public final Object read(JsonReader jsonReader) {
        return JsonReaders.readValue(jsonReader);
    }
}
