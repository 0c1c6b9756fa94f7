package app.ads2;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Pings one URL on its own thread: a GET request whose response body is read and dropped. A URL
 * that cannot be reached is given up silently.
 */
public final class PingThread extends Thread {
    public final String url;

    public PingThread(String url) {
        this.url = url;
    }

    @Override
    public final void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(this.url).openConnection();
            connection.setRequestMethod("GET");
            int code = connection.getResponseCode();
            if (code >= 200 && code < 300) {
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[1024];
                    while (in.read(buffer) != -1) {
                        // The body is not used.
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            // A ping is best effort; a failed one is not retried.
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
