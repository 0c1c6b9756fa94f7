/*
 * Contract for a byte source that is opened from a DataSpec2, read into buffer ranges, closed, and
 * asked for its Uri.
 */
package app.ads2;

import android.net.Uri;

import java.io.IOException;

public abstract interface DataSource {
    public abstract Uri getUri();

    public abstract long open(DataSpec2 spec)
            throws IOException;

    public abstract int read(byte[] buffer, int offset, int length)
            throws IOException;

    public abstract void close()
            throws IOException;
}
