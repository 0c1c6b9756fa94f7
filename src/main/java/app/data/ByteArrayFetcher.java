/*
 * Exposes a non-null byte array as a resource whose data class is byte[] and whose size is the
 * array length. Each get call returns the same array instance, and cleanup has nothing to release.
 */
package app.data;

import resource.ConnectionCallbacksAdapter;

public final class ByteArrayFetcher implements ConnectionCallbacksAdapter<byte[]> {

    public final byte[] data;

    public ByteArrayFetcher(byte[] data) {
        util.AttrResolver.checkNotNull(data);
        this.data = data;
    }

    @Override
    public final void cleanup() {
        // No cleanup needed
    }

    @Override
    public final Class<byte[]> getDataClass() {
        return byte[].class;
    }

    @Override
    public final Object get() {
        return data;
    }

    @Override
    public final int getSize() {
        return data.length;
    }
}
