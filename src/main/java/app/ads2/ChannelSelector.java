/*
 * Rewrites interleaved 16-bit sample buffers so that each output frame holds only the input
 * channels listed in a channel map, in map order. validateRange must run first: it installs
 * pendingChannelMap and records the input frame width. setBuffer then copies data into a reused
 * direct buffer, and getBuffer hands that buffer out once. flush, isEmpty, release and rewind
 * track the end of input and clear state.
 */
package app.ads2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public final class ChannelSelector implements ByteBufferSink {
    public boolean inputEnded;
    public int[] channelMap;
    /**
     * Takes effect only when validateRange copies it into channelMap.
     */
    public int[] pendingChannelMap;
    public ByteBuffer pendingOutput;
    public ByteBuffer outputBuffer;
    public int encoding;
    public int bytesPerSample;
    public boolean outputChanged;

    public ChannelSelector() {
        outputBuffer = ByteBufferSink.EMPTY_BUFFER;
        pendingOutput = ByteBufferSink.EMPTY_BUFFER;
        bytesPerSample = -1;
        encoding = -1;
    }

    @Override
    public final void setBuffer(ByteBuffer b) {
        int position = b.position();
        int limit = b.limit();
        // Whole input frames times output channels. For example, bytesPerSample 2, map {1} and 8
        // input bytes give 8/4=2 frames and 2 samples, so outputSize is 4 bytes.
        int outputFrames = (limit - position) / (2 * bytesPerSample) * channelMap.length;
        int outputSize = 2 * outputFrames;
        if (outputBuffer.capacity() < outputSize) {
            this.outputBuffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) outputBuffer).clear();
        }

        // Copy the selected 16-bit samples of each input frame in map order.
        while (position < limit) {
            for (int channel : channelMap) {
                outputBuffer.putShort(b.getShort(channel * 2 + position));
            }
            // getShort with an index does not move b, so the frame start is advanced by hand. In
            // the example, positions 0 and 4 read bytes 2 and 6.
            position += 2 * bytesPerSample;
        }

        ((Buffer) b).position(limit);
        ((Buffer) outputBuffer).flip();
        // The same buffer is refilled on the next call, so its contents must be read before then.
        pendingOutput = outputBuffer;
    }

    @Override
    public final boolean validateRange(int sampleRate, int format, int channelCount) throws UnsupportedFormatException {
        boolean bitsChanged = !Arrays.equals(pendingChannelMap, channelMap);
        channelMap = pendingChannelMap;
        if (channelMap == null) {
            outputChanged = false;
            return bitsChanged;
        } else if (channelCount != 2) {
            throw new UnsupportedFormatException(sampleRate, format, channelCount);
        } else if (!bitsChanged && encoding == sampleRate && bytesPerSample == format) {
            return false;
        } else {
            encoding = sampleRate;
            bytesPerSample = format;
            // isFull becomes true when the map drops, adds or reorders channels. For example, map
            // {1,0} with format 2 keeps the length, but channel 1 sits at index 0.
            outputChanged = bytesPerSample != channelMap.length;

            for (int i = 0; i < channelMap.length; i++) {
                int channel = channelMap[i];
                // Each map entry must name an input channel below format.
                if (channel >= format) {
                    throw new UnsupportedFormatException(sampleRate, format, 2);
                }
                outputChanged |= channel != i;
            }
            return true;
        }
    }

    @Override
    public final int getCapacity() {
        return channelMap == null ? bytesPerSample : channelMap.length;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final ByteBuffer getBuffer() {
        ByteBuffer output = pendingOutput;
        pendingOutput = ByteBufferSink.EMPTY_BUFFER;
        return output;
    }

    @Override
    public final void release() {
        pendingOutput = ByteBufferSink.EMPTY_BUFFER;
        this.inputEnded = false;
    }

    @Override
    public final void flush() {
        this.inputEnded = true;
    }

    @Override
    public final boolean isFull() {
        return outputChanged;
    }

    @Override
    public final boolean isEmpty() {
        return inputEnded && pendingOutput == ByteBufferSink.EMPTY_BUFFER;
    }

    @Override
    public final void rewind() {
        this.release();
        outputBuffer = ByteBufferSink.EMPTY_BUFFER;
        bytesPerSample = -1;
        encoding = -1;
        channelMap = null;
        outputChanged = false;
    }
}
