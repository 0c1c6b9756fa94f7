package app.ads2;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Reads a DataSpec2 over HTTP with HttpURLConnection; ConnectionConfig builds one per call with
 * its settings. Each request carries the shared default request properties, then a Range header
 * for the spec's window, the User-Agent and identity encoding (the headers RangeHttpDataSource
 * sends). Redirects are followed by hand as RedirectFollowingConnection follows them (any 3xx, to
 * http or https only, at most 20); one that changes between http and https is followed only when
 * crossProtocolRedirects (ConnectionConfig's secure) is set. Transfer listeners hear of the
 * transfer as a network one.
 */
public final class Request2 extends ListenerSet {
    /** RedirectFollowingConnection's cap. */
    private static final int MAX_REDIRECTS = 20;

    public final String userAgent;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final boolean crossProtocolRedirects;
    /** Sent with every request, before the headers set here. */
    public final ParameterMap defaultRequestProperties;

    private HttpURLConnection connection;
    private InputStream inputStream;
    private boolean opened;
    private long bytesToSkip;
    private long bytesSkipped;
    /** Bytes the open promised, or -1 when the length is unknown. */
    private long bytesToRead;
    private long bytesRead;

    public Request2(String userAgent, int connectTimeoutMillis, int readTimeoutMillis,
            boolean crossProtocolRedirects, ParameterMap defaultRequestProperties) {
        super(true);
        this.userAgent = userAgent;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.crossProtocolRedirects = crossProtocolRedirects;
        this.defaultRequestProperties = defaultRequestProperties;
    }

    /** Lets the listener hear of this source's transfers. */
    public final void setProxy(TransferListener2 listener) {
        addTransferListener(listener);
    }

    @Override
    public final Uri getUri() {
        HttpURLConnection c = this.connection;
        return c == null ? null : Uri.parse(c.getURL().toString());
    }

    @Override
    public final Map getResponseHeaders() {
        HttpURLConnection c = this.connection;
        return c == null ? Collections.emptyMap() : c.getHeaderFields();
    }

    @Override
    public final long open(DataSpec2 spec) throws IOException {
        this.bytesRead = 0;
        this.bytesSkipped = 0;
        notifyDetached(spec);
        try {
            this.connection = makeConnection(spec);
        } catch (IOException e) {
            throw new StreamException2("Unable to connect to " + spec.uri, e);
        }
        int responseCode;
        try {
            responseCode = this.connection.getResponseCode();
        } catch (IOException e) {
            closeConnection();
            throw new StreamException2("Unable to connect to " + spec.uri, e);
        }
        if (responseCode < 200 || responseCode > 299) {
            closeConnection();
            throw new InvalidResponseCodeException(responseCode, 1);
        }
        // A 200 to a request from a later position means the server ignored the Range header:
        // the body starts at 0 and the bytes before the position are skipped.
        this.bytesToSkip = (responseCode == 200 && spec.position != 0) ? spec.position : 0;
        if (spec.length != -1) {
            this.bytesToRead = spec.length;
        } else {
            long contentLength = this.connection.getContentLengthLong();
            this.bytesToRead = contentLength != -1 ? contentLength - this.bytesToSkip : -1;
        }
        try {
            this.inputStream = this.connection.getInputStream();
        } catch (IOException e) {
            closeConnection();
            throw new StreamException2(e);
        }
        this.opened = true;
        setState(spec);
        return this.bytesToRead;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            skipInternal();
            if (length == 0) {
                return 0;
            }
            if (this.bytesToRead != -1) {
                long remaining = this.bytesToRead - this.bytesRead;
                if (remaining == 0) {
                    return -1;
                }
                length = (int) Math.min(length, remaining);
            }
            int read = this.inputStream.read(buffer, offset, length);
            if (read == -1) {
                // The server sent fewer bytes than it announced.
                if (this.bytesToRead != -1) {
                    throw new java.io.EOFException();
                }
                return -1;
            }
            this.bytesRead += read;
            notifyStateChanged(read);
            return read;
        } catch (IOException e) {
            throw e instanceof StreamException2 ? (StreamException2) e : new StreamException2(e);
        }
    }

    @Override
    public final void close() throws IOException {
        try {
            if (this.inputStream != null) {
                try {
                    this.inputStream.close();
                } catch (IOException e) {
                    throw new StreamException2(e);
                }
            }
        } finally {
            this.inputStream = null;
            closeConnection();
            if (this.opened) {
                this.opened = false;
                clear();
            }
        }
    }

    /** Reads and drops the bytes before the spec's position when the server sent them. */
    private void skipInternal() throws IOException {
        if (this.bytesSkipped == this.bytesToSkip) {
            return;
        }
        byte[] skipBuffer = new byte[4096];
        while (this.bytesSkipped != this.bytesToSkip) {
            int toRead = (int) Math.min(this.bytesToSkip - this.bytesSkipped, skipBuffer.length);
            int read = this.inputStream.read(skipBuffer, 0, toRead);
            if (Thread.currentThread().isInterrupted()) {
                throw new InterruptedIOException();
            }
            if (read == -1) {
                throw new java.io.EOFException();
            }
            this.bytesSkipped += read;
            notifyStateChanged(read);
        }
    }

    private HttpURLConnection makeConnection(DataSpec2 spec) throws IOException {
        URL url = new URL(spec.uri.toString());
        int redirects = 0;
        while (redirects++ <= MAX_REDIRECTS) {
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setConnectTimeout(this.connectTimeoutMillis);
            c.setReadTimeout(this.readTimeoutMillis);
            if (this.defaultRequestProperties != null) {
                for (Map.Entry entry : (Set<Map.Entry>) this.defaultRequestProperties.getUnmodifiableMap().entrySet()) {
                    c.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                }
            }
            // No Range header when the whole resource is asked for.
            if (spec.position != 0 || spec.length != -1) {
                String range = "bytes=" + spec.position + "-";
                if (spec.length != -1) {
                    range += (spec.position + spec.length - 1);
                }
                c.setRequestProperty("Range", range);
            }
            if (this.userAgent != null) {
                c.setRequestProperty("User-Agent", this.userAgent);
            }
            // Identity encoding keeps the body's bytes the ones the range counts.
            c.setRequestProperty("Accept-Encoding", "identity");
            c.setInstanceFollowRedirects(false);
            c.connect();
            int code = c.getResponseCode();
            if (code / 100 == 3) {
                String location = c.getHeaderField("Location");
                c.disconnect();
                url = redirectUrl(url, location);
                continue;
            }
            return c;
        }
        throw new IOException("Too many redirects (" + MAX_REDIRECTS + ")");
    }

    private URL redirectUrl(URL original, String location) throws IOException {
        if (location == null) {
            throw new IOException("Missing Location header in redirect");
        }
        URL url = new URL(original, location);
        String protocol = url.getProtocol();
        if (!"https".equals(protocol) && !"http".equals(protocol)) {
            throw new IOException("Unsupported scheme: " + protocol);
        }
        if (!this.crossProtocolRedirects && !protocol.equals(original.getProtocol())) {
            throw new IOException("Redirect from " + original.getProtocol() + " to " + protocol + " not allowed");
        }
        return url;
    }

    private void closeConnection() {
        if (this.connection != null) {
            try {
                this.connection.disconnect();
            } catch (Exception e) {
                AdLog.errorWithThrowable("Unexpected error while disconnecting", e);
            }
            this.connection = null;
        }
    }
}
