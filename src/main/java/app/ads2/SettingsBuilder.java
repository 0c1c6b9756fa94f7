package app.ads2;

import android.net.Uri;
import android.text.TextUtils;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A plain HTTP data source: open makes one GET for the spec's range (from its position to its end,
 * or to the end of the document when the length is open), with the given User-Agent and timeouts;
 * read then streams the body. The listener, when there is one, is told when a source opens and
 * counts the bytes read.
 */
public final class SettingsBuilder implements DataSource {

    /**
     * Scratch space for skipping bytes a server sends ahead of the requested position; shared by
     * every source, taken by one skip at a time.
     */
    public static final AtomicReference placeholder = new AtomicReference();

    public final String userAgent;
    public final AdDelegate listener;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;

    public DataSpec2 dataSpec;
    public HttpURLConnection connection;
    public InputStream inputStream;
    public boolean opened;
    /** Bytes to skip before the first byte asked for: the server ignored the Range header. */
    public long bytesToSkip;
    /** Bytes the open range holds, or -1 when the server did not say. */
    public long bytesToRead;
    public long bytesSkipped;
    public long bytesRead;

    public SettingsBuilder(String userAgent, AdDelegate listener, int connectTimeoutMillis, int readTimeoutMillis) {
        // Every request sends the User-Agent, so a blank one is rejected here.
        if (TextUtils.isEmpty(userAgent)) {
            throw new IllegalArgumentException();
        }
        this.userAgent = userAgent;
        this.listener = listener;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
    }

    @Override
    public final long open(DataSpec2 dataSpec) throws IOException {
        this.dataSpec = dataSpec;
        this.bytesRead = 0;
        this.bytesSkipped = 0;
        String url = dataSpec.uri.toString();
        long position = dataSpec.absolutePosition;
        HttpURLConnection connection;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(this.connectTimeoutMillis);
            connection.setReadTimeout(this.readTimeoutMillis);
            if (position != 0 || dataSpec.length != -1) {
                String range = "bytes=" + position + "-";
                if (dataSpec.length != -1) {
                    range = range + (position + dataSpec.length - 1);
                }
                connection.setRequestProperty("Range", range);
            }
            connection.setRequestProperty("User-Agent", this.userAgent);
            // Identity encoding keeps the body's bytes the bytes of the resource.
            connection.setRequestProperty("Accept-Encoding", "identity");
            connection.setRequestMethod("GET");
            connection.connect();
        } catch (IOException e) {
            throw new StreamException2("Unable to connect to " + url, e);
        }
        this.connection = connection;

        int responseCode;
        try {
            responseCode = connection.getResponseCode();
        } catch (IOException e) {
            closeConnection();
            throw new StreamException2("Unable to connect to " + url, e);
        }
        if (responseCode < 200 || responseCode > 299) {
            closeConnection();
            throw new InvalidResponseCodeException(responseCode, 1);
        }

        // A 200 answer to a ranged request is the whole document: the bytes before the position
        // are skipped on the first read.
        this.bytesToSkip = (responseCode == 200 && position != 0) ? position : 0;
        if (dataSpec.length != -1) {
            this.bytesToRead = dataSpec.length;
        } else {
            long contentLength = connection.getContentLength();
            this.bytesToRead = contentLength == -1 ? -1 : contentLength - this.bytesToSkip;
        }

        try {
            this.inputStream = connection.getInputStream();
        } catch (IOException e) {
            closeConnection();
            throw new StreamException2(e);
        }
        this.opened = true;
        if (this.listener != null) {
            this.listener.onOpened(this);
        }
        return this.bytesToRead;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            skipToPosition();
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
                // The server said how long the body is, so a shorter body is an error.
                if (this.bytesToRead != -1) {
                    throw new EOFException();
                }
                return -1;
            }
            this.bytesRead += read;
            if (this.listener != null) {
                this.listener.bytesTransferred += read;
            }
            return read;
        } catch (IOException e) {
            throw new StreamException2(e);
        }
    }

    /** Reads and drops the bytes ahead of the requested position, once per open. */
    public final void skipToPosition() throws IOException {
        if (this.bytesSkipped == this.bytesToSkip) {
            return;
        }
        byte[] skipBuffer = (byte[]) placeholder.getAndSet(null);
        if (skipBuffer == null) {
            skipBuffer = new byte[4096];
        }
        while (this.bytesSkipped != this.bytesToSkip) {
            int toRead = (int) Math.min(this.bytesToSkip - this.bytesSkipped, skipBuffer.length);
            int read = this.inputStream.read(skipBuffer, 0, toRead);
            if (Thread.currentThread().isInterrupted()) {
                throw new java.io.InterruptedIOException();
            }
            if (read == -1) {
                throw new EOFException();
            }
            this.bytesSkipped += read;
            if (this.listener != null) {
                this.listener.bytesTransferred += read;
            }
        }
        placeholder.set(skipBuffer);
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
            this.opened = false;
        }
    }

    public final void closeConnection() {
        if (this.connection != null) {
            try {
                this.connection.disconnect();
            } catch (Exception e) {
                AdLog.errorWithThrowable("Unexpected error while disconnecting", e);
            }
            this.connection = null;
        }
    }

    @Override
    public final Uri getUri() {
        HttpURLConnection connection = this.connection;
        return connection == null ? null : Uri.parse(connection.getURL().toString());
    }
}
