/*
 * Receives asynchronous MediaCodec callbacks on the given handler thread and queues them under
 * lock for a consumer. Input and output buffer indices go to two IntQueues; output buffer infos
 * and formats go to deques that run alongside them. A value of -2 in the output queue stands for a
 * format change, whose format is the next one in formats. flush empties all queues and carries the
 * latest format over to pendingOutputFormat.
 */
package app.ads2;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;

public final class CodecCallback extends MediaCodec.Callback {
    public MediaCodec.CodecException mediaCodecException;
    public long lastOutputTimeUs;
    public boolean shutDown;
    public IllegalStateException internalException;
    public Handler handler;
    public MediaFormat currentFormat;
    /**
     * Format saved by flush; the next output buffer is preceded by a -2 marker carrying it, so the
     * consumer sees the format again after a flush.
     */
    public MediaFormat pendingOutputFormat;
    public final Object lock = new Object();
    public final HandlerThread thread;
    public final IntQueue availableInputBuffers;
    public final IntQueue availableOutputBuffers;
    public final ArrayDeque<MediaCodec.BufferInfo> bufferInfos;
    public final ArrayDeque<MediaFormat> formats;

    public CodecCallback(HandlerThread handlerThread) {
        this.thread = handlerThread;
        this.availableInputBuffers = new IntQueue();
        this.availableOutputBuffers = new IntQueue();
        this.bufferInfos = new ArrayDeque<>();
        this.formats = new ArrayDeque<>();
    }

    public final void flush() {
        ArrayDeque<MediaFormat> formats = this.formats;
        if (!formats.isEmpty()) {
            this.pendingOutputFormat = formats.getLast();
        }
        IntQueue inputBuffers = this.availableInputBuffers;
        // Resets each IntQueue by setting head, tail and size directly rather than removing items
        // one by one.
        inputBuffers.head = 0;
        inputBuffers.tail = -1;
        inputBuffers.size = 0;
        IntQueue outputBuffers = this.availableOutputBuffers;
        outputBuffers.head = 0;
        outputBuffers.tail = -1;
        outputBuffers.size = 0;
        this.bufferInfos.clear();
        formats.clear();
        // flush itself does not take the lock, unlike the callbacks.
        this.mediaCodecException = null;
    }

    @Override
    public final void onError(MediaCodec mediaCodec, MediaCodec.CodecException codecException) {
        synchronized (this.lock) {
            this.mediaCodecException = codecException;
        }
    }

    @Override
    public final void onInputBufferAvailable(MediaCodec mediaCodec, int index) {
        synchronized (this.lock) {
            this.availableInputBuffers.add(index);
        }
    }

    @Override
    public final void onOutputBufferAvailable(MediaCodec mediaCodec, int index, MediaCodec.BufferInfo bufferInfo) {
        synchronized (this.lock) {
            // Emits the saved format before the first post-flush buffer, which keeps formats
            // aligned with the -2 markers.
            MediaFormat mediaFormat = this.pendingOutputFormat;
            if (mediaFormat != null) {
                // -2 marks a format change in the output queue
                this.availableOutputBuffers.add(-2);
                this.formats.add(mediaFormat);
                this.pendingOutputFormat = null;
            }
            this.availableOutputBuffers.add(index);
            this.bufferInfos.add(bufferInfo);
        }
    }

    @Override
    public final void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat mediaFormat) {
        synchronized (this.lock) {
            this.availableOutputBuffers.add(-2);
            this.formats.add(mediaFormat);
            // A real format change supersedes any format saved by flush, so that one is dropped.
            this.pendingOutputFormat = null;
        }
    }
}
