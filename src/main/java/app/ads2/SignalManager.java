package app.ads2;

import android.net.Uri;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Reports, by a ping, the events the SDK was sent but does not handle (TaskRunner4's kind 1, whose
 * query carries the SDK version and the event as "ue"). An event in knownEvents is not reported.
 * The ping URL is a flag the first commit does not name; it is empty by default, and with no URL
 * nothing is sent.
 */
public final class SignalManager {
    public static final AdConfigKey reportUrl = FlagDefinition.stringFlag("gads:unhandled_event_report_url", "");

    /** Events that are not reported. */
    public final Set<String> knownEvents = Collections.synchronizedSet(new HashSet<>());
    /** The SDK version string sent with each report. */
    public final String version;
    /** Where reports go; empty when reporting is off. */
    public final String baseUrl;

    public SignalManager(String version) {
        this.version = version;
        Object url = zzba.zzc().get(reportUrl);
        this.baseUrl = url == null ? "" : (String) url;
    }

    /** The base URL with each parameter appended as a query parameter, in the map's order. */
    public final String buildUrl(String baseUrl, Map<String, String> params) {
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }

    /**
     * Pings the URL on its own thread (PingThread). A URL with no host (reporting off) sends
     * nothing. The only caller passes no extra headers, so none are sent.
     */
    public final void send(final String url, final Map<String, String> headers) {
        Uri uri = Uri.parse(url);
        if (uri.getHost() == null || uri.getHost().isEmpty()) {
            return;
        }
        new PingThread(url).start();
    }
}
