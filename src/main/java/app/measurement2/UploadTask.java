/*
 * Sends one HTTP request for an app id on the calling thread, gzip-compressing and posting the
 * body when there is one, then reads the whole response into memory. The outcome is never
 * returned; each exit path from run disconnects and schedules a CallbackNotifier on the
 * measurement manager's executor, which carries the response code, headers and either the body or
 * the exception to the callback. The network and compression components must already be created or
 * initialized, since run checks them before use.
 */
package app.measurement2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import app.server.auth.Preconditions;

public final class UploadTask implements Runnable {
    public final String appId;
    public final byte[] body;
    public final FetchCallback callback;
    public final NetworkStateChecker uploadContext;
    public final Map headers;
    public final URL url;

    /**
     * appId must be non-empty; body and requestHeaders may be null, which run treats as no request
     * body and no extra headers.
     */
    public UploadTask(NetworkStateChecker networkStateChecker, String appId, URL url, byte[] body, Maps.RequestHeaders requestHeaders, FetchCallback fetchCallback) {
        this.uploadContext = networkStateChecker;
        Preconditions.checkNotEmpty(appId);
        this.url = url;
        this.body = body;
        this.callback = fetchCallback;
        this.appId = appId;
        this.headers = requestHeaders;
    }

    @Override
    public final void run() {
        String appId = this.appId;
        NetworkStateChecker networkStateChecker = this.uploadContext;
        SessionManager executorComponent = networkStateChecker.measurementManager.executorComponent;
        ServiceHelper.requireCreated(executorComponent);
        executorComponent.prepare();
        ServiceHelper measurementManager = networkStateChecker.measurementManager;
        HttpURLConnection connection = null;
        OutputStream outputStream = null;
        Map<String, List<String>> responseHeaders = null;
        int responseCode = 0;
        byte[] response;
        try {
            URLConnection urlConnection = this.url.openConnection();
            if (!(urlConnection instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            }
            connection = (HttpURLConnection) urlConnection;
            connection.setDefaultUseCaches(false);
            measurementManager.getClass();
            connection.setConnectTimeout(60000);
            measurementManager.getClass();
            connection.setReadTimeout(61000);
            // Redirects are not followed, so a 3xx response reaches the callback as its own code
            // instead of the target's result.
            connection.setInstanceFollowRedirects(false);
            connection.setDoInput(true);
            Map requestHeaders = this.headers;
            if (requestHeaders != null) {
                // addRequestProperty appends to any existing value for the same key, so a header
                // set elsewhere is combined rather than replaced.
                for (Map.Entry entry : (Set<Map.Entry>) requestHeaders.entrySet()) {
                    connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
                }
            }
            byte[] body = this.body;
            if (body != null) {
                CompressionUtils compressionUtils = networkStateChecker.service.compressionUtils;
                Checks.requireInitialized(compressionUtils);
                byte[] compressed = compressionUtils.gzip(body);
                Logger2 logger2 = measurementManager.networkComponent;
                ServiceHelper.requireCreated(logger2);
                logger2.verboseLogger.logWithValue(compressed.length, "Uploading data. size");
                connection.setDoOutput(true);
                connection.addRequestProperty("Content-Encoding", "gzip");
                // The fixed length is the compressed size, not the raw body size: a 10,000-byte
                // body that gzips to 1,200 bytes declares 1,200.
                connection.setFixedLengthStreamingMode(compressed.length);
                connection.connect();
                outputStream = connection.getOutputStream();
                outputStream.write(compressed);
                outputStream.close();
                // Already closed, so the error paths below must not close it again
                outputStream = null;
            }
            // Code and headers are captured before the body is read, so if getInputStream throws,
            // as HttpURLConnection does for statuses of 400 and above, the catch blocks still pass
            // them to the callback.
            responseCode = connection.getResponseCode();
            responseHeaders = connection.getHeaderFields();
            InputStream inputStream = null;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                inputStream = connection.getInputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    // Reading stops at end of stream, where read returns -1.
                    if (read <= 0) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                response = byteArrayOutputStream.toByteArray();
            } catch (Throwable throwable) {
                if (inputStream != null) {
                    inputStream.close();
                }
                throw throwable;
            }
            inputStream.close();
        } catch (IOException e) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException closeException) {
                    Logger2 logger2 = measurementManager.networkComponent;
                    ServiceHelper.requireCreated(logger2);
                    logger2.errorLogger.logFormatted(Logger2.wrapMessage(appId), "Error closing HTTP compressed POST connection output stream. appId", closeException);
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
            SessionManager callbackExecutor = measurementManager.executorComponent;
            ServiceHelper.requireCreated(callbackExecutor);
            callbackExecutor.schedule(new CallbackNotifier(this.appId, this.callback, responseCode, e, null, responseHeaders));
            return;
        } catch (Throwable throwable) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException closeException) {
                    Logger2 logger2 = measurementManager.networkComponent;
                    ServiceHelper.requireCreated(logger2);
                    logger2.errorLogger.logFormatted(Logger2.wrapMessage(appId), "Error closing HTTP compressed POST connection output stream. appId", closeException);
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
            SessionManager callbackExecutor = measurementManager.executorComponent;
            ServiceHelper.requireCreated(callbackExecutor);
            callbackExecutor.schedule(new CallbackNotifier(this.appId, this.callback, responseCode, null, null, responseHeaders));
            throw throwable;
        }
        // On success the callback receives the full response bytes together with the code and
        // headers.
        connection.disconnect();
        SessionManager callbackExecutor = measurementManager.executorComponent;
        ServiceHelper.requireCreated(callbackExecutor);
        callbackExecutor.schedule(new CallbackNotifier(this.appId, this.callback, responseCode, null, response, responseHeaders));
    }
}
