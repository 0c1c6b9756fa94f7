package app.ads2;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

/**
 * Posts one HttpResponseData request (url, timeout in ms, headers, body, content type) over
 * HttpURLConnection. A 4xx reply throws RequestException with code 3 (the server refused the
 * body, so sending it again will not help); any other non-2xx reply throws code 2.
 */
public final class RequestSender2 {
    public final Context context;
    public final String versionString;

    public RequestSender2(Context context, String versionString) {
        this.context = context;
        this.versionString = versionString;
    }

    public final void send(HttpResponseData request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            // statusCode carries the request's timeout in milliseconds.
            connection.setConnectTimeout(request.statusCode);
            connection.setReadTimeout(request.statusCode);
            Iterator it = request.headers.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                connection.setRequestProperty(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
            if (request.contentType != null) {
                connection.setRequestProperty("Content-Type", request.contentType);
            }
            byte[] body = request.body;
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setFixedLengthStreamingMode(body.length);
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
            }
            int code = connection.getResponseCode();
            if (code >= 400 && code < 500) {
                throw new RequestException("Request rejected with HTTP " + code, 3);
            }
            if (code < 200 || code >= 300) {
                throw new RequestException("Request failed with HTTP " + code, 2);
            }
            InputStream in = connection.getInputStream();
            try {
                byte[] buffer = new byte[1024];
                while (in.read(buffer) != -1) {
                    // The reply body is read to the end and dropped.
                }
            } finally {
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }
}
