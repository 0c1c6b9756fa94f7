/*
 * Runnable that opens the stored URL and reads the status code, the headers and the whole response
 * body. It then posts the outcome through the owner's executor component inside an HttpResultTask
 * instead of calling the callback directly. Every exit path of run, whether success, IOException
 * or any other throwable, goes through deliverResult exactly once.
 */
package app.measurement2;


import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import app.server.auth.Preconditions;

public final class HttpFetchTask implements Runnable {
    public final FetchCallback callback;
    public final NetworkClient owner;
    public final URL url;

    public HttpFetchTask(NetworkClient client, String name, URL url, FetchCallback delivery) {
        this.owner = client;
        // The name must be non-empty but is not kept after this check.
        Preconditions.checkNotEmpty(name);
        this.url = url;
        this.callback = delivery;
    }

    public final void deliverResult(final int statusCode, final IOException error, final byte[] body, final Map map) {
        SessionManager sessionManager = this.owner.app.executorComponent;
        ServiceHelper.requireCreated(sessionManager);
        sessionManager.post(new HttpResultTask(this, statusCode, error, body, map));
    }

    @Override
    public final void run() {
        SessionManager sessionManager = this.owner.app.executorComponent;
        ServiceHelper.requireCreated(sessionManager);
        sessionManager.checkState();
        ServiceHelper manager = this.owner.app;
        int responseCode = 0;
        HttpURLConnection httpURLConnection = null;
        Map<String, List<String>> headerFields = null;
        byte[] byteArray;
        try {
            URLConnection urlConnectionOpenConnection = this.url.openConnection();
            // Schemes such as file URLs give non-HTTP connections; they are turned into an
            // IOException so the catch below reports them.
            if (!(urlConnectionOpenConnection instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            }
            httpURLConnection = (HttpURLConnection) urlConnectionOpenConnection;
            // Caching is disabled, timeouts are 60 s to connect and 61 s to read, and redirects
            // are not followed, so a 3xx response is reported with its own code.
            httpURLConnection.setDefaultUseCaches(false);
            manager.getClass();
            httpURLConnection.setConnectTimeout(60000);
            manager.getClass();
            httpURLConnection.setReadTimeout(61000);
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setDoInput(true);
            // Status and headers are captured before the body is read, so a failing read still
            // reports them.
            responseCode = httpURLConnection.getResponseCode();
            headerFields = httpURLConnection.getHeaderFields();
            InputStream inputStream = null;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // For status codes of 400 and above, getInputStream throws, so such responses
                // reach the callback with their code, an error and a null body.
                inputStream = httpURLConnection.getInputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    // read returns -1 at end of stream; a zero count is also treated as the end.
                    if (read <= 0) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                byteArray = byteArrayOutputStream.toByteArray();
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        } catch (IOException e) {
            // If the failure came before any response, responseCode stays 0 and headerFields stays
            // null.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            deliverResult(responseCode, e, null, headerFields);
            return;
        } catch (Throwable th) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            // Non-IO throwables still produce a callback, with no error object and no body, before
            // being rethrown.
            deliverResult(responseCode, null, null, headerFields);
            throw th;
        }
        httpURLConnection.disconnect();
        // On success the body array is never null, though it may be empty.
        deliverResult(responseCode, null, byteArray, headerFields);
    }
}
