package app.ads2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * An AudioProcessor that keeps the formats and the output buffer. Subclasses compute their output
 * format, take input, and react to end of stream, flush and reset through the hooks below.
 * <p>
 * The subclasses name the same hooks differently, so each pair maps one name to the other: a
 * subclass overrides one name of each pair.
 */
public abstract class BaseAudioProcessor implements AudioProcessor {
    public AudioFormat pendingInputAudioFormat = AudioFormat.NOT_SET;
    public AudioFormat pendingOutputAudioFormat = AudioFormat.NOT_SET;
    public AudioFormat inputAudioFormat = AudioFormat.NOT_SET;
    public AudioFormat outputAudioFormat = AudioFormat.NOT_SET;
    public ByteBuffer buffer = EMPTY_BUFFER;
    public ByteBuffer outputBuffer = EMPTY_BUFFER;
    public boolean inputEnded;

    @Override
    public final AudioFormat configure(AudioFormat inputFormat) throws UnhandledFormatException {
        this.pendingInputAudioFormat = inputFormat;
        this.pendingOutputAudioFormat = updateOutputFormat(inputFormat);
        return isActive() ? this.pendingOutputAudioFormat : AudioFormat.NOT_SET;
    }

    @Override
    public boolean isActive() {
        return this.pendingOutputAudioFormat != AudioFormat.NOT_SET;
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        processBuffer(inputBuffer);
    }

    @Override
    public final void queueEndOfStream() {
        this.inputEnded = true;
        drain();
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer output = this.outputBuffer;
        this.outputBuffer = EMPTY_BUFFER;
        return output;
    }

    @Override
    public boolean isEnded() {
        return this.inputEnded && this.outputBuffer == EMPTY_BUFFER;
    }

    @Override
    public final void flush() {
        this.outputBuffer = EMPTY_BUFFER;
        this.inputEnded = false;
        this.inputAudioFormat = this.pendingInputAudioFormat;
        this.outputAudioFormat = this.pendingOutputAudioFormat;
        initialize();
    }

    @Override
    public final void reset() {
        flush();
        this.buffer = EMPTY_BUFFER;
        this.pendingInputAudioFormat = AudioFormat.NOT_SET;
        this.pendingOutputAudioFormat = AudioFormat.NOT_SET;
        this.inputAudioFormat = AudioFormat.NOT_SET;
        this.outputAudioFormat = AudioFormat.NOT_SET;
        release();
    }

    /** Returns a cleared buffer of at least size bytes that becomes the pending output. */
    public final ByteBuffer replaceOutputBuffer(int size) {
        if (this.buffer.capacity() < size) {
            this.buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            this.buffer.clear();
        }
        this.outputBuffer = this.buffer;
        return this.buffer;
    }

    /** The output format for inputFormat, or AudioFormat.NOT_SET to stay inactive. */
    public AudioFormat updateOutputFormat(AudioFormat inputFormat) throws UnhandledFormatException {
        return checkFormat(inputFormat);
    }

    public AudioFormat checkFormat(AudioFormat inputFormat) throws UnhandledFormatException {
        return AudioFormat.NOT_SET;
    }

    /** Takes the remaining bytes of input. */
    public void processBuffer(ByteBuffer input) {
        process(input);
    }

    public void process(ByteBuffer input) {
        throw new UnsupportedOperationException(getClass().getName() + " takes no input");
    }

    /** Called when the input has ended. */
    public void drain() {
    }

    /** Called after a flush has applied the pending formats. */
    public void initialize() {
        configure();
    }

    public void configure() {
    }

    /** Called at the end of a reset. */
    public void release() {
    }
}
