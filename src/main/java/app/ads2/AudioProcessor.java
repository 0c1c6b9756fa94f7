package app.ads2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Transforms PCM audio: it is configured with an input format, takes input buffers, and gives
 * output buffers.
 */
public interface AudioProcessor {
    /** An empty buffer in native byte order, for "no data". */
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    /**
     * Configures the processor for input in inputFormat and returns the output format, or
     * AudioFormat.NOT_SET when the processor would not change the audio (it is then inactive).
     */
    AudioFormat configure(AudioFormat inputFormat) throws UnhandledFormatException;

    boolean isActive();

    void queueInput(ByteBuffer inputBuffer);

    void queueEndOfStream();

    ByteBuffer getOutput();

    boolean isEnded();

    void flush();

    void reset();
}
