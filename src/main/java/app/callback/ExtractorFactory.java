/*
 * An object with no fields that fills several unrelated roles. It reads one long from a cursor,
 * builds extractor arrays, parses a JSON object into an EvalFunction, restores a g_2 from a
 * Bundle, resets a Registrar and forwards to a_2.v. No method touches shared state, so a single
 * instance can serve every role.
 */
package app.callback;

import app.codec.PayloadFormat;
import app.container.ContainerExtractor;
import app.deferred.Registrar;
import app.extractor.ExtractorSource;
import app.extractor.StreamExtractor;
import app.factories.ExtractorFactories;
import app.json.JsonSerializer;
import app.model.EvalFunction;
import app.model.TextEncoding;
import app.provider.Providers;
import app.reportjson.ReportJsonParser;
import app.store.LoadCallback;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.e.f.d_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.l.p_2;

import java.io.IOException;
import java.util.Map;

public final class ExtractorFactory implements p_2.b_2, g_2.a_2, l_2, LoadCallback.Step, Providers.Callback, ExtractorSource, ReportJsonParser.ObjectReader {

    @Override
    public final Object apply(Object obj) {
        Long value;
        Cursor cursor = (Cursor) obj;
        PayloadFormat defaultFormat = LoadCallback.DEFAULT_FORMAT;
        // Only the first column of the first row is read. An empty cursor yields 0 rather than
        // null, so an empty result looks the same as a stored zero.
        if (cursor.moveToNext()) {
            value = Long.valueOf(cursor.getLong(0));
        } else {
            value = 0L;
        }
        return value;
    }

    @Override
    public final StreamExtractor[] createStreamExtractors() {
        // Each call builds a new ContainerExtractor, so no two callers share an extractor
        // instance.
        return new StreamExtractor[]{new ContainerExtractor()};
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        JsonSerializer serializer = ReportJsonParser.SERIALIZER;
        EvalFunction.Builder builder = new EvalFunction.Builder();
        // The reader must be positioned at the start of an object. Keys may come in any order and
        // unknown keys are skipped, so extra fields do not stop parsing. Any key that is absent
        // leaves the builder's default value.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            name.getClass();
            switch (name) {
                case "name": {
                    String value = reader.nextString();
                    if (value == null) {
                        throw new NullPointerException("Null name");
                    }
                    builder.name = value;
                    break;
                }
                case "uuid":
                    // The uuid arrives as Base64 text, is decoded with flag 2 (NO_WRAP), and the
                    // bytes become a String in TextEncoding.CHARSET.
                    builder.uuid = new String(Base64.decode(reader.nextString(), 2), TextEncoding.CHARSET);
                    break;
                case "size":
                    builder.size = reader.nextLong();
                    break;
                case "baseAddress":
                    builder.baseAddress = reader.nextLong();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    @Override
    public final h_2[] a(Uri uri, Map map) {
        // Passes this factory, the URI and the map on to ExtractorFactories.createExtractors.
        return ExtractorFactories.createExtractors(this, uri, map);
    }

    @Override
    public final h_2[] createExtractors() {
        return d_2.do__2();
    }

    @Override
    public final void onAvailable(Object obj) {
        ((Registrar) obj).reset();
    }

    @Override
    public final g_2 fromBundle(Bundle bundle) {
        return com.applovin.exoplayer2.b.d_2.do__2(bundle);
    }

    @Override
    public final void invoke(Object obj, m_2 flags) {
        a_2.v((b_2) obj, flags);
    }
}
