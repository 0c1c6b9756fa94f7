package app.ads2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

/**
 * The data source AppContextProvider builds from a context and a base source: a spec whose URI is
 * a plain path or a "file", "content" or "android.resource" URI (the schemes the context's content
 * resolver opens) is read on the device; every other URI (http, https, ...) goes to the base
 * source. Transfer listeners are told of both kinds of reads.
 */
public final class ContextDataSource implements DataSource2 {
    public final DataSource2 baseDataSource;
    public final LocalSource localSource;
    /** The source the open spec went to; null while closed. */
    public DataSource2 dataSource;

    public ContextDataSource(Context context, DataSource2 baseDataSource) {
        baseDataSource.getClass();
        this.baseDataSource = baseDataSource;
        this.localSource = new LocalSource(context.getApplicationContext());
    }

    @Override
    public final void addTransferListener(TransferListener2 transferListener) {
        this.baseDataSource.addTransferListener(transferListener);
        this.localSource.addTransferListener(transferListener);
    }

    @Override
    public final long open(DataSpec2 dataSpec) throws IOException {
        // One spec at a time: close must come before the next open.
        AdUtils2.checkState(this.dataSource == null);
        this.dataSource = LocalSource.isLocal(dataSpec.uri) ? this.localSource : this.baseDataSource;
        return this.dataSource.open(dataSpec);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        return this.dataSource.read(buffer, offset, length);
    }

    @Override
    public final Uri getUri() {
        return this.dataSource == null ? null : this.dataSource.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.dataSource == null ? Collections.emptyMap() : this.dataSource.getResponseHeaders();
    }

    @Override
    public final void close() throws IOException {
        if (this.dataSource != null) {
            try {
                this.dataSource.close();
            } finally {
                this.dataSource = null;
            }
        }
    }

    /** Reads what the content resolver opens; its transfers are not network ones. */
    public static final class LocalSource extends ListenerSet {
        public final Context context;
        public Uri uri;
        public AssetFileDescriptor assetFileDescriptor;
        public InputStream inputStream;
        /** Bytes left to read, or -1 when the length is unknown. */
        public long bytesRemaining;
        public boolean opened;

        public LocalSource(Context context) {
            super(false);
            this.context = context;
        }

        public static boolean isLocal(Uri uri) {
            String scheme = uri.getScheme();
            return scheme == null || scheme.isEmpty() || ContentResolver.SCHEME_FILE.equals(scheme)
                    || ContentResolver.SCHEME_CONTENT.equals(scheme)
                    || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme);
        }

        @Override
        public final long open(DataSpec2 dataSpec) throws IOException {
            Uri uri = dataSpec.uri;
            this.uri = uri;
            notifyDetached(dataSpec);
            // A plain path is a file.
            Uri target = uri.getScheme() == null || uri.getScheme().isEmpty()
                    ? Uri.fromFile(new File(uri.getPath() == null ? "" : uri.getPath())) : uri;
            // Length of the whole resource, or -1 when it is not known.
            long resourceLength;
            try {
                AssetFileDescriptor descriptor = this.context.getContentResolver().openAssetFileDescriptor(target, "r");
                if (descriptor == null) {
                    throw new FileNotFoundException("Could not open file descriptor for: " + uri);
                }
                this.assetFileDescriptor = descriptor;
                this.inputStream = descriptor.createInputStream();
                long length = descriptor.getLength();
                resourceLength = length == AssetFileDescriptor.UNKNOWN_LENGTH ? -1 : length;
                long toSkip = dataSpec.position;
                while (toSkip > 0) {
                    long skipped = this.inputStream.skip(toSkip);
                    if (skipped <= 0) {
                        // The position lies past the end of the resource.
                        throw new EOFException();
                    }
                    toSkip -= skipped;
                }
            } catch (IOException e) {
                throw e instanceof StreamException2 ? (StreamException2) e : new StreamException2(e);
            }
            if (dataSpec.length != -1) {
                this.bytesRemaining = dataSpec.length;
            } else {
                if (resourceLength != -1 && dataSpec.position > resourceLength) {
                    // The position lies past the end of the resource.
                    throw new StreamException2(new EOFException());
                }
                this.bytesRemaining = resourceLength == -1 ? -1 : resourceLength - dataSpec.position;
            }
            this.opened = true;
            setState(dataSpec);
            return this.bytesRemaining;
        }

        @Override
        public final int read(byte[] buffer, int offset, int length) throws IOException {
            if (length == 0) {
                return 0;
            }
            if (this.bytesRemaining == 0) {
                return -1;
            }
            int toRead = this.bytesRemaining == -1 ? length : (int) Math.min(length, this.bytesRemaining);
            int read;
            try {
                read = this.inputStream.read(buffer, offset, toRead);
            } catch (IOException e) {
                throw new StreamException2(e);
            }
            if (read == -1) {
                if (this.bytesRemaining != -1) {
                    // The resource ended before the promised length.
                    throw new StreamException2(new EOFException());
                }
                return -1;
            }
            if (this.bytesRemaining != -1) {
                this.bytesRemaining -= read;
            }
            notifyStateChanged(read);
            return read;
        }

        @Override
        public final Uri getUri() {
            return this.uri;
        }

        @Override
        public final void close() throws IOException {
            this.uri = null;
            try {
                try {
                    if (this.inputStream != null) {
                        this.inputStream.close();
                    }
                } finally {
                    if (this.assetFileDescriptor != null) {
                        this.assetFileDescriptor.close();
                    }
                }
            } catch (IOException e) {
                throw new StreamException2(e);
            } finally {
                this.inputStream = null;
                this.assetFileDescriptor = null;
                if (this.opened) {
                    this.opened = false;
                    clear();
                }
            }
        }
    }
}
