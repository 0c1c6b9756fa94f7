/*
 * Serves reads from a fixed, non-empty byte array held in memory. open picks the start offset and
 * byte count from a DataSpec2, read copies from that window and moves forward, and close resets
 * the open flag and uri. ListenerSet hooks are called around each of these steps.
 */
package app.ads2;

import android.net.Uri;

import java.io.IOException;

public final class ByteArrayDataSource extends ListenerSet {
    public int bytesRemaining;
    public final byte[] data;
    public boolean opened;
    public int readPosition;
    public Uri uri;

    public ByteArrayDataSource(byte[] data) {
        super(false);
        // The getClass call throws NullPointerException on a null array before the length check
        // runs.
        data.getClass();
        AdUtils2.checkArgument(data.length > 0);
        this.data = data;
    }

    @Override
    public final void close() {
        if (this.opened) {
            this.opened = false;
            clear();
        }
        this.uri = null;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        // A zero-length request returns 0 even when no data is left, before the -1 end check is
        // reached.
        if (length == 0) {
            return 0;
        }
        int remaining = this.bytesRemaining;
        if (remaining == 0) {
            return -1;
        }
        int min = Math.min(length, remaining);
        System.arraycopy(this.data, this.readPosition, buffer, offset, min);
        this.readPosition += min;
        this.bytesRemaining -= min;
        notifyStateChanged(min);
        return min;
    }

    @Override
    public final long open(DataSpec2 dataSpec) throws IOException {
        int remaining;
        this.uri = dataSpec.uri;
        notifyDetached(dataSpec);
        int length = this.data.length;
        long requested = dataSpec.position;
        // A position equal to the array length is accepted and leaves zero bytes. For example, 10
        // bytes at position 4 with length -1 give readPosition 4 and bytesRemaining 6, and open
        // returns 6.
        if (requested <= length) {
            this.readPosition = (int) requested;
            length -= this.readPosition;
            this.bytesRemaining = length;
            requested = dataSpec.length;
            // A length of -1 means read to the end; any other length clips the window to the bytes
            // that are left.
            if (requested != -1) {
                remaining = (int) Math.min(length, requested);
                this.bytesRemaining = remaining;
            }
            this.opened = true;
            setState(dataSpec);
            // When a length was given, that requested length is returned rather than the clipped
            // bytesRemaining.
            if (requested != -1) {
                return requested;
            }
            remaining = this.bytesRemaining;
            return remaining;
        }
        throw new CodedIoException2(2008);
    }
}
