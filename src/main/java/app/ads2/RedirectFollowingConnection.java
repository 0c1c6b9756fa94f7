/*
 * Opens an HTTP connection for a request's URL and follows redirects itself rather than letting
 * the platform do it. Each hop uses the configured timeout for both connecting and reading. Each
 * redirect target is resolved against the current URL and limited to http or https, and the hop is
 * disconnected before the next one opens. The final non-redirect connection is kept in a field so
 * that close can disconnect it.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Set;

public final class RedirectFollowingConnection extends BaseConnectionFactory {
    public HttpURLConnection connection;
    public Listener4<Integer> listener;
    public AdEventDispatcher2 request;

    public RedirectFollowingConnection() {
        super();
        this.listener = CodecUtil.utilInstance;
        this.request = null;
    }

    @Override
    public final void close() {
        // Only the latest connection is kept here; each earlier redirect hop was already disconnected.
        HttpURLConnection httpURLConnection = this.connection;
        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
        }
    }

    /**
     * Resets the listener and stores the request before reading the URL string from the request's
     * payload; a payload that is not a String fails the cast.
     */
    public final HttpURLConnection openConnection(AdEventDispatcher2 adEventDispatcher2) throws IOException {
        this.listener = new BitFlags(0);
        this.request = adEventDispatcher2;
        Integer.valueOf(265).intValue();
        this.listener.get().intValue();
        AdEventDispatcher2 request = this.request;
        request.getClass();
        String str = (String) request.payload;
        Set set = SetHolder.values;
        zzt.zzw();
        IntegerFlag timeoutKey = AdConstants.httpTimeout;
        // The same configured timeout, in milliseconds, is used for both connect and read.
        int intValue = ((Integer) zzba.zzc().get(timeoutKey)).intValue();
        URL url = new URL(str);
        int i2 = 0;
        // redirects are followed by hand so that each hop's scheme can be checked
        while (true) {
            i2++;
            // At most 20 connections are opened. If the 20th also answers with a redirect, the
            // next pass throws.
            if (i2 <= 20) {
                URLConnection openConnection = url.openConnection();
                openConnection.setConnectTimeout(intValue);
                openConnection.setReadTimeout(intValue);
                if (openConnection instanceof HttpURLConnection) {
                    HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
                    this.connection = httpURLConnection;
                    DebugFlags debugFlags = new DebugFlags();
                    debugFlags.onRequest(httpURLConnection, null);
                    // Automatic redirects are turned off before getResponseCode, which sends the
                    // request, so that 3xx answers reach the checks below.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    int responseCode = httpURLConnection.getResponseCode();
                    debugFlags.onResponse(httpURLConnection, responseCode);
                    // Integer division covers codes 300 to 399. A code of -1, which is given for
                    // an unreadable response, yields 0 and is returned like a success.
                    if (responseCode / 100 == 3) {
                        String headerField = httpURLConnection.getHeaderField("Location");
                        if (headerField != null) {
                            // A relative Location such as /next is resolved against the current
                            // URL.
                            url = new URL(url, headerField);
                            String protocol = url.getProtocol();
                            if (protocol != null) {
                                if (!"http".equals(protocol) && !"https".equals(protocol)) {
                                    throw new IOException("Unsupported scheme: " + protocol);
                                }
                                AdLog.logDebugLong("Redirecting to " + headerField);
                                httpURLConnection.disconnect();
                            } else {
                                throw new IOException("Protocol is null");
                            }
                        } else {
                            throw new IOException("Missing Location header in redirect");
                        }
                    } else {
                        this.connection = httpURLConnection;
                        return httpURLConnection;
                    }
                } else {
                    throw new IOException("Invalid protocol.");
                }
            } else {
                throw new IOException("Too many redirects (20)");
            }
        }
    }
}
