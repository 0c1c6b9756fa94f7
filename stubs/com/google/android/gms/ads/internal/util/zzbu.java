// Stand-in for the Google Mobile Ads SDK's util.zzbu: reads JSON values from an android JsonReader.
package com.google.android.gms.ads.internal.util;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class zzbu {
    private zzbu() {
    }

    /** Reads the next object. */
    public static JSONObject zzh(JsonReader reader) throws IOException, JSONException {
        JSONObject object = new JSONObject();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            object.put(name, zzd(reader));
        }
        reader.endObject();
        return object;
    }

    /**
     * Reads the next value of any kind: a string, a number (as a Double), a boolean, null
     * (JSONObject.NULL), an array (JSONArray) or an object (JSONObject).
     */
    public static Object zzd(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_OBJECT:
                try {
                    return zzh(reader);
                } catch (JSONException e) {
                    throw new IOException(e);
                }
            case BEGIN_ARRAY:
                JSONArray array = new JSONArray();
                reader.beginArray();
                while (reader.hasNext()) {
                    array.put(zzd(reader));
                }
                reader.endArray();
                return array;
            case BOOLEAN:
                return reader.nextBoolean();
            case NUMBER:
                return reader.nextDouble();
            case NULL:
                reader.nextNull();
                return JSONObject.NULL;
            default:
                return reader.nextString();
        }
    }
}
