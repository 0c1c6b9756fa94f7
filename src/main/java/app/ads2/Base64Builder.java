package app.ads2;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Collects bytes written to stream and gives them back Base64 encoded (no line wraps, URL-safe
 * alphabet). toString closes the stream, so it is called once, after the last write.
 */
public final class Base64Builder {
    public ByteArrayOutputStream bytes = new ByteArrayOutputStream(4096);
    public Base64OutputStream stream = new Base64OutputStream(this.bytes, 10);

    public Base64Builder() {
    }

    @Override
    public final String toString() {
        try {
            this.stream.close();
        } catch (IOException e) {
            AdLog.errorWithThrowable("HashManager: Unable to convert to Base64.", e);
        }
        try {
            this.bytes.close();
            return this.bytes.toString();
        } catch (IOException e) {
            AdLog.errorWithThrowable("HashManager: Unable to convert to Base64.", e);
            return "";
        } finally {
            this.bytes = null;
            this.stream = null;
        }
    }
}
