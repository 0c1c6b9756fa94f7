/*
 * Joins two sources into one stream split at a fixed byte offset. open splits the requested range
 * into a part below limit for the first source and a part from limit on for the second, opening
 * only the parts that are needed. read then works through absolute positions, taking from the
 * first source until limit is reached and filling the rest of the same buffer from the second.
 * close closes both sources.
 */
package app.ads2;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

/**
 * Serves bytes before {@code limit} from the first source and everything from {@code limit} on
 * from the second source.
 */
public final class RangedDataSource implements DataSource2 {
    public final DataSource2 firstSource;
    public final long limit;
    /**
     * Absolute stream position, set to the requested start by open and moved forward by each read.
     */
    public long position;
    public final DataSource2 secondSource;
    public Uri uri;

    public RangedDataSource(ByteArrayDataSource byteArrayDataSource, int limit, DataSource2 dataSource) {
        this.firstSource = byteArrayDataSource;
        this.limit = limit;
        this.secondSource = dataSource;
    }

    @Override
    public final void addTransferListener(TransferListener2 transferListener) {
    }

    @Override
    public final void close() throws IOException {
        this.firstSource.close();
        this.secondSource.close();
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final Map getResponseHeaders() {
        return HeaderMaps.headers;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        long position = this.position;
        long limit = this.limit;
        int firstRead = 0;
        if (position < limit) {
            // The first read is capped at the bytes left before limit. For example, position 95,
            // limit 100 and length 10 ask for 5 bytes.
            firstRead = this.firstSource.read(buffer, offset, (int) Math.min(length, limit - position));
            position = this.position;
            position += (long) firstRead;
            this.position = position;
        }
        // If the first read reached limit, the same call goes on into the second source and writes
        // just after the bytes already copied.
        if (position >= limit) {
            int secondRead = length - firstRead;
            secondRead = this.secondSource.read(buffer, offset + firstRead, secondRead);
            if (secondRead == -1) {
                // When the second source is at its end, any bytes from the first read are still
                // returned, and -1 is returned only when nothing was read.
                return firstRead > 0 ? firstRead : -1;
            }
            this.position += (long) secondRead;
            return firstRead + secondRead;
        }
        // A short first read that stops below limit returns without touching the second source.
        return firstRead;
    }

    @Override
    public final long open(DataSpec2 dataSpec) throws IOException {
        long secondLength;
        this.uri = dataSpec.uri;
        long position = dataSpec.position;
        DataSpec2 secondSpec = null;
        long length = dataSpec.length;
        long limit = this.limit;
        // The first part exists only when the start lies below limit and never runs past limit.
        // For example, start 80, length 50 and limit 100 give length 20, and an unbounded request
        // gives 100 - 80 = 20.
        DataSpec2 firstSpec = position >= limit ? null : length != -1 ? new DataSpec2(dataSpec.uri, position, position, Math.min(length, limit - position), 0) : new DataSpec2(dataSpec.uri, position, position, limit - position, 0);
        long start = dataSpec.position;
        // A second part is needed when the request is unbounded or ends past limit.
        if (length == -1 || start + length > limit) {
            // The second source is opened at an absolute position, not one relative to limit.
            long secondPosition = Math.max(limit, start);
            if (length != -1) {
                // For start 80, length 50 and limit 100, the end at 130 leaves 130 - 100 = 30
                // bytes for the second source.
                secondLength = Math.min(length, (start + length) - limit);
            } else {
                secondLength = -1;
            }
            secondSpec = new DataSpec2(dataSpec.uri, secondPosition, secondPosition, secondLength, 0);
        }
        long firstOpened = firstSpec != null ? this.firstSource.open(firstSpec) : 0;
        long secondOpened = secondSpec != null ? this.secondSource.open(secondSpec) : 0;
        this.position = start;
        // If either part reports an unknown length (-1), the total is unknown too. Otherwise the
        // two lengths are added, so 20 + 30 = 50 in the example.
        return (firstOpened == -1 || secondOpened == -1) ? -1 : firstOpened + secondOpened;
    }
}
