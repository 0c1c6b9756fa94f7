/*
 * Sends one HTTPS GET request and returns its status code and body text. buildUrl turns the base
 * URL and the query map into the final address, encoding values as UTF-8 but leaving keys as
 * given. execute then opens the connection with 10-second connect and read timeouts, copies every
 * entry of headers onto it, and reads the whole body as UTF-8. headers is read only when execute
 * runs, so entries must be added before that call.
 */
package http;

import strings.StringConcat;
import text.UrlQueryUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public final class HttpRequest {
    public final String url;
    public final Map<String, String> queryParams;
    /**
     * Raw map whose entries execute reads as String name and value pairs; nothing copies it before
     * execute runs.
     */
    public final HashMap headers;

    public HttpRequest(String url, HashMap queryParams) {
        this.url = url;
        this.queryParams = queryParams;
        this.headers = new HashMap();
    }

    public static String buildUrl(String baseUrl, Map<String, String> queryParams)
            throws UnsupportedEncodingException {
        StringBuilder queryBuilder = new StringBuilder();

        Iterator<Map.Entry<String, String>> iterator = queryParams.entrySet().iterator();
        // The first entry is appended without a leading "&" so that each later entry can prefix
        // exactly one.
        if (iterator.hasNext()) {
            Map.Entry<String, String> first = iterator.next();
            queryBuilder.append(first.getKey()).append("=");
            queryBuilder.append(
                    first.getValue() != null
                            ? URLEncoder.encode(first.getValue(), "UTF-8")
                            : "");
        }
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            queryBuilder.append("&");
            queryBuilder.append(entry.getKey()).append("=");
            queryBuilder.append(
                    entry.getValue() != null
                            ? URLEncoder.encode(entry.getValue(), "UTF-8")
                            : "");
        }

        String queryString = queryBuilder.toString();
        if (queryString.isEmpty()) {
            return baseUrl;
        }

        // If URL already contains '?', append with '&'; otherwise append with '?'
        if (baseUrl.contains("?")) {
            String separator = baseUrl.endsWith("&") ? queryString : "&" + queryString;
            return UrlQueryUtils.join(baseUrl, separator);
        } else {
            return StringConcat.concat(baseUrl, "?", queryString);
        }
    }

    public HttpResponse execute() throws IOException {
        HttpsURLConnection connection = null;
        InputStream inputStream = null;
        try {
            String finalUrl = buildUrl(this.url, this.queryParams);
            URL url = new URL(finalUrl);
            // The cast needs an https address; a plain http URL opens a connection that is not an
            // HttpsURLConnection, and the cast throws ClassCastException.
            connection = (HttpsURLConnection) url.openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");

            Iterator<Map.Entry<String, String>> iterator = this.headers.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                connection.addRequestProperty(entry.getKey(), entry.getValue());
            }

            connection.connect();
            int statusCode = connection.getResponseCode();
            // For error status codes HttpURLConnection throws IOException here, so such responses
            // reach the caller as an exception rather than as an HttpResponse.
            inputStream = connection.getInputStream();

            String body = null;
            if (inputStream != null) {
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(inputStream, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder sb = new StringBuilder();
                int charsRead;
                // Reads in 8192-character chunks until read returns -1 at end of stream, appending
                // only the characters actually read in each pass.
                while ((charsRead = reader.read(buffer)) != -1) {
                    sb.append(buffer, 0, charsRead);
                }
                body = sb.toString();
            }
            return new HttpResponse(statusCode, body);
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
