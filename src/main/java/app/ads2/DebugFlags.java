package app.ads2;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Debug switches of the ad code and the debug log of its HTTP traffic: when network logging is
 * on, onRequest and onResponse write the method, URL, headers and response code to AdLog.
 */
public final class DebugFlags {
    /** Writes "fakeForAdDebugLog" in place of real debug-log text. */
    public static volatile boolean fakeAdLogEnabled;
    /** Logs every HTTP request and response of the ad code. */
    public static volatile boolean networkLoggingEnabled;

    public DebugFlags() {
    }

    public static boolean isFakeAdLogEnabled() {
        return fakeAdLogEnabled;
    }

    public final void onRequest(HttpURLConnection connection, @Nullable byte[] body) {
        if (!networkLoggingEnabled) {
            return;
        }
        StringBuilder sb = new StringBuilder("Http Request: ").append(connection.getRequestMethod()).append(' ').append(connection.getURL());
        for (Map.Entry<String, List<String>> header : connection.getRequestProperties().entrySet()) {
            sb.append("\n  ").append(header.getKey()).append(": ").append(header.getValue());
        }
        if (body != null) {
            sb.append("\n  body bytes: ").append(body.length);
        }
        AdLog.logDebugLong(sb.toString());
    }

    public final void onResponse(HttpURLConnection connection, int responseCode) {
        if (!networkLoggingEnabled) {
            return;
        }
        StringBuilder sb = new StringBuilder("Http Response: ").append(connection.getURL()).append(" code=").append(responseCode);
        for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
            sb.append("\n  ").append(header.getKey()).append(": ").append(header.getValue());
        }
        AdLog.logDebugLong(sb.toString());
    }
}
