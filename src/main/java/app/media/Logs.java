/*
 * Reads stored event rows from a cursor into a list of EventContext objects, maps log level codes
 * to names, and throws a NullPointerException naming the calling method when a parameter check
 * fails. The same object also supplies extractors, a MessageFormatter container extractor and g_2
 * values rebuilt from bundles. The cursor reader and the static helpers are independent of each
 * other.
 */
package app.media;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import app.events.EventContext;
import app.events.EventContexts;
import app.extractor.ContainerExtractor;
import app.extractor.ContainerExtractorFactory;
import app.factories.ExtractorFactories;
import app.format.DataFormat;
import app.formatting.MessageFormatter;
import app.levels.LevelMapping;
import app.runtime.Intrinsics;
import app.storage.LoadCallback;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.i.c_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;

import java.util.ArrayList;
import java.util.Map;

public final class Logs implements g_2.a_2, l_2, LoadCallback.EvalSnapshot, ContainerExtractorFactory {
    /**
     * Only an index of 0 counts as a failed check; every other value returns without doing
     * anything.
     */
    public static void checkParameter(int index, String name) {
        if (index == 0) {
            // The first frame past the Logs frames supplies the class and method named in the
            // message.
            StackTraceElement[] stack = Thread.currentThread().getStackTrace();
            // getStackTrace lists the innermost frame first, so the first loop skips frames above
            // Logs, such as getStackTrace itself, and the second skips every consecutive Logs
            // frame, leaving i on the caller.
            int i = 0;
            while (!Logs.class.getName().equals(stack[i].getClassName())) i++;
            while (Logs.class.getName().equals(stack[i].getClassName())) i++;
            StackTraceElement ste = stack[i];
            // Example: a caller a.B.run with name "x" gives "Parameter specified as non-null is
            // null: method a.B.run, parameter x".
            NullPointerException exception = new NullPointerException(Utils.joinStrings("Parameter specified as non-null is null: method ", ste.getClassName(), ".", ste.getMethodName(), ", parameter ").append(name).toString());
            Intrinsics.sanitizeStackTrace(Intrinsics.class.getName(), exception);
            throw exception;
        }
    }

    @Override public final Object apply(Object receiver) {
        Cursor cursor = (Cursor) receiver;
        DataFormat defaultFormat = LoadCallback.defaultFormat;
        ArrayList entries = new ArrayList<>();
        // Starts from the cursor's current position; column 0 is never read, and columns 1 to 3
        // hold the name, the level code and the Base64 extras.
        while (cursor.moveToNext()) {
            EventContext.Builder builder = EventContexts.builder();
            builder.setName(cursor.getString(1));
            builder.setLevel(LevelMapping.fromInt(cursor.getInt(2)));
            String encoded = cursor.getString(3);
            // A null column leaves extras null instead of an empty array, and malformed Base64
            // makes decode throw IllegalArgumentException.
            builder.extras = encoded == null ? null : Base64.decode(encoded, 0);
            entries.add(builder.build());
        }
        // An exhausted or empty cursor returns an empty list.
        return entries;
    }

    @Override public final ContainerExtractor[] createContainerExtractors() {
        return new ContainerExtractor[]{new MessageFormatter()};
    }

    /**
     * Codes 1 to 7 map to NONE through VERBOSE in that order; any other code reaches throw null
     * and so raises NullPointerException.
     */
    public static String logLevelName(int level) {
        switch (level) {
            case 1:
                return "NONE";
            case 2:
                return "FATAL";
            case 3:
                return "ERROR";
            case 4:
                return "WARN";
            case 5:
                return "INFO";
            case 6:
                return "DEBUG";
            case 7:
                return "VERBOSE";
            default:
                throw null;
        }
    }

    @Override public final h_2[] a(Uri uri, Map map) {
        return ExtractorFactories.createExtractors(this, uri, map);
    }

    @Override public final h_2[] createExtractors() {
        return c_2.do__2();
    }

    @Override public final g_2 fromBundle(Bundle bundle) {
        return ab.e_2.do__2(bundle);
    }
}
