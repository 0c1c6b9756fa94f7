package app.ads2;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The "common" block of an ad server response: the values shared by every ad config of the
 * response. Keys the block does not hold keep their defaults; unknown keys are skipped.
 */
public final class AdUnitData {
    /** The ad unit the response was served for; empty when the block has none. */
    public final String adUnitId;
    /** Load timeout of the ad, in milliseconds; 0 when the block has none. */
    public final int timeout;
    /** Response state passed on to the fetcher's counter. */
    public final int state;
    /** Offset passed on to the fetcher's counter with the state. */
    public final long offset;
    /** URLs pinged when the request fails. */
    public final List<String> trackingUrls;
    /** Id of the server response (its gws_query_id); empty when the block has none. */
    public final String responseId;

    public AdUnitData(JsonReader reader) throws IOException {
        String adUnitId = "";
        int timeout = 0;
        int state = 0;
        long offset = 0L;
        List<String> trackingUrls = Collections.emptyList();
        String responseId = "";
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if ("ad_unit_id".equals(name)) {
                adUnitId = reader.nextString();
            } else if ("gws_query_id".equals(name)) {
                responseId = reader.nextString();
            } else if ("timeout_ms".equals(name)) {
                timeout = reader.nextInt();
            } else if ("state".equals(name)) {
                state = reader.nextInt();
            } else if ("offset".equals(name)) {
                offset = reader.nextLong();
            } else if ("tracking_urls".equals(name) && reader.peek() == JsonToken.BEGIN_ARRAY) {
                trackingUrls = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    trackingUrls.add(reader.nextString());
                }
                reader.endArray();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        this.adUnitId = adUnitId;
        this.timeout = timeout;
        this.state = state;
        this.offset = offset;
        this.trackingUrls = trackingUrls;
        this.responseId = responseId;
    }
}
