/*
 * Callback for a future that yields a parameter map. On success it passes the map, the stored key
 * list and the source id to the parser. On failure it logs a warning that names the stored uri,
 * which is used only for that message.
 */
package app.ads2;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class GmsgParamsCallback implements ResultCallback2 {
    public final GmsgParser parser;
    public final List paramKeys;
    public final String sourceId;
    public final Uri uri;

    @Override
    public final void onSuccess(final Object result) {
        // The result is cast to Map, so a successful result of any other type throws
        // ClassCastException here.
        Map params = (Map) result;
        this.parser.parse(params, this.paramKeys, this.sourceId);
    }

    public GmsgParamsCallback(GmsgParser parser, List paramKeys, String sourceId, Uri uri) {
        this.parser = parser;
        this.paramKeys = paramKeys;
        this.sourceId = sourceId;
        this.uri = uri;
    }

    @Override
    public final void onFailure(Throwable error) {
        StringBuilder builder = new StringBuilder();
        builder.append("Failed to parse gmsg params for: ");
        builder.append(this.uri);
        String message = builder.toString();
        AdLog.logWarnLong(message);
    }
}
