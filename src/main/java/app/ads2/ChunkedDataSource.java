/*
 * Passes upstream bytes through to the caller while pulling an embedded side stream out of it, one
 * block after every chunkSize bytes of payload. Each block becomes a sample in the TrackState's
 * sample queue, timed from the track state. The track state's primed flag is shared with the queue
 * writes, so the first sample uses timeUs and later ones never go back before the queue's largest
 * timestamp.
 */
package app.ads2;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

/**
 * Reads upstream in chunks of chunkSize bytes. Each chunk is preceded by a length byte; the
 * (length << 4) bytes that follow, with trailing zeroes stripped, are written as one sample to
 * the track's sample queue.
 */
public final class ChunkedDataSource implements DataSource2 {

    public final TrackState dataSpec;
    public final DataSource2 upstream;
    public final int chunkSize;

    public final byte[] buffer;

    /**
     * Payload bytes left in the current chunk; at zero the next read consumes a marker and block
     * first.
     */
    public int remaining;

    public ChunkedDataSource(TrackingDataSource upstream, int chunkSize, TrackState dataSpec) {
        AdUtils2.checkArgument(chunkSize > 0);
        this.upstream = upstream;
        this.chunkSize = chunkSize;
        this.dataSpec = dataSpec;
        this.buffer = new byte[1];
        // Starting at chunkSize means the first chunkSize bytes pass through before any marker is
        // expected.
        remaining = chunkSize;
    }

    @Override
    public void addTransferListener(TransferListener2 transferListener) {
        // getClass() throws NullPointerException on a null listener before it reaches upstream.
        transferListener.getClass();
        upstream.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec2 dataSpec) {
        // Opening and closing are unsupported here and throw on every call.
        throw new UnsupportedOperationException();
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int read(byte[] outBuffer, int offset, int length) throws IOException {
        if (remaining == 0) {
            // Read one length byte, then (length << 4) bytes.
            if (upstream.read(buffer, 0, 1) == -1) {
                return -1;
            }
            int marker = buffer[0] & 255;
            // The marker gives the block length in 16-byte units: marker 0x03 gives 48 bytes, the
            // maximum 255 gives 4080, and 0 means no block.
            int blockLength = marker << 4;

            if (blockLength != 0) {
                byte[] data = new byte[blockLength];
                int bytesRead = 0;
                int bytesRemaining = blockLength;
                while (bytesRemaining > 0) {
                    int read = upstream.read(data, bytesRead, bytesRemaining);
                    if (read == -1) {
                        // End of stream inside a block returns -1 and drops the bytes read so far,
                        // with no sample committed.
                        return -1;
                    } else {
                        bytesRead += read;
                    }
                    bytesRemaining -= read;
                }

                // Strip trailing zeroes.
                int limit = blockLength;
                // A block of all zeroes strips to limit 0 and commits nothing.
                while (limit > 0 && data[limit - 1] == 0) {
                    limit--;
                }

                // Append the remaining bytes as one sample to [dataSpec.sampleQueue].
                if (limit > 0) {
                    long decodeTimestampsUs;
                    // The first committed sample uses timeUs as is; later ones use the larger of
                    // timeUs and the queue's largest timestamp.
                    if (!dataSpec.primed) {
                        decodeTimestampsUs = dataSpec.timeUs;
                    } else {
                        Map map = TrackConstants.map;
                        decodeTimestampsUs =
                                Math.max(dataSpec.timestamps.getLargestTimestamp(true), dataSpec.timeUs);
                    }
                    SampleQueue sampleQueue = dataSpec.sampleQueue;
                    sampleQueue.getClass();
                    int totalSize = limit;
                    SampleBuffer infoQueue = sampleQueue.dataBuffer;
                    SampleBuffer dataQueue = infoQueue;
                    int remainingWrite = totalSize;
                    int offsetRead = 0;
                    while (remainingWrite > 0) {
                        // preallocate returns how many bytes fit, capped at remainingWrite; the
                        // write offset inside the tail's array is totalBytes minus the tail's
                        // start.
                        int capacity = dataQueue.preallocate(remainingWrite);
                        ChunkWindow writeTail = dataQueue.writeTail;
                        System.arraycopy(data, offsetRead, writeTail.owner.data, (int) (dataQueue.totalBytes - writeTail.start), capacity);
                        dataQueue.totalBytes += capacity;
                        writeTail = dataQueue.writeTail;
                        offsetRead += capacity;
                        remainingWrite -= capacity;
                        // Once the tail window is full, writing moves on to the next window.
                        if (dataQueue.totalBytes == writeTail.end) {
                            dataQueue.writeTail = writeTail.next;
                        }
                    }
                    dataQueue.getClass();
                    sampleQueue.commitSample(decodeTimestampsUs, 1, totalSize, 0, null);
                    dataSpec.primed = true;
                }
            }

            remaining = chunkSize;
        }

        // Never reads past the chunk boundary, so the marker is read at the right offset.
        int bytesRead = upstream.read(outBuffer, offset, Math.min(remaining, length));
        if (bytesRead != -1) {
            remaining -= bytesRead;
        }
        return bytesRead;
    }

    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public Map getResponseHeaders() {
        return upstream.getResponseHeaders();
    }
}
