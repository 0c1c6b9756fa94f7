package app.ads2;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.parcel.ParcelReader;
import app.util3.ParcelWriter;

import java.io.InputStream;

/**
 * The cache service's answer to a cache request: a file descriptor to read the cached body from
 * (none when nothing is cached), whether the body is gzipped or chunked, whether the entry is
 * closed, and the body's length. Field ids 2 to 6 on the binder.
 */
public final class CacheResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CacheResponse> CREATOR = new Parcelable.Creator<CacheResponse>() {
        @Override
        public CacheResponse createFromParcel(Parcel parcel) {
            int end = ParcelReader.readObjectHeader(parcel);
            ParcelFileDescriptor descriptor = null;
            boolean gzipped = false;
            boolean chunked = false;
            long length = 0L;
            boolean closed = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2:
                        descriptor = ParcelReader.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                        break;
                    case 3:
                        gzipped = ParcelReader.readBooleanField(parcel, header);
                        break;
                    case 4:
                        chunked = ParcelReader.readBooleanField(parcel, header);
                        break;
                    case 5:
                        length = ParcelReader.readLongField(parcel, header);
                        break;
                    case 6:
                        closed = ParcelReader.readBooleanField(parcel, header);
                        break;
                    default:
                        ParcelReader.skipField(parcel, header);
                        break;
                }
            }
            ParcelReader.enforceEndPosition(parcel, end);
            return new CacheResponse(descriptor, gzipped, chunked, length, closed);
        }

        @Override
        public CacheResponse[] newArray(int size) {
            return new CacheResponse[size];
        }
    };

    /** The cached body; taken (set to null) by getStream. */
    private ParcelFileDescriptor descriptor;
    private final boolean gzipped;
    private final boolean chunked;
    private final long length;
    private final boolean closed;

    /** An empty answer: nothing is cached. */
    public CacheResponse() {
        this(null, false, false, 0L, false);
    }

    public CacheResponse(ParcelFileDescriptor descriptor, boolean gzipped, boolean chunked, long length, boolean closed) {
        this.descriptor = descriptor;
        this.gzipped = gzipped;
        this.chunked = chunked;
        this.length = length;
        this.closed = closed;
    }

    /** Whether a cached body can be read. */
    public final synchronized boolean isAvailable() {
        return descriptor != null;
    }

    /**
     * The cached body as a stream that closes the descriptor when it is closed; null when there is
     * none. The body can be taken once.
     */
    public final synchronized InputStream getStream() {
        if (descriptor == null) {
            return null;
        }
        InputStream stream = new ParcelFileDescriptor.AutoCloseInputStream(descriptor);
        descriptor = null;
        return stream;
    }

    public final synchronized boolean isGzipped() {
        return gzipped;
    }

    public final synchronized boolean isChunked() {
        return chunked;
    }

    public final synchronized long getLength() {
        return length;
    }

    public final synchronized boolean isClosed() {
        return closed;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        synchronized (this) {
            ParcelWriter.writeParcelable(parcel, 2, descriptor, flags);
        }
        ParcelWriter.writeBoolean(parcel, 3, gzipped);
        ParcelWriter.writeBoolean(parcel, 4, chunked);
        ParcelWriter.writeLongValue(parcel, 5, length);
        ParcelWriter.writeBoolean(parcel, 6, closed);
        ParcelWriter.finishHeader(parcel, header);
    }
}
