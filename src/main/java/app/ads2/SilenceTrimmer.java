/*
 * Trims long silences from audio with two bytes per sample, where a sample counts as loud when its
 * magnitude exceeds 1024. process runs a three-state machine: state 0 passes audio through, state
 * 1 buffers quiet audio that may turn out to be silence, and state 2 drops silent audio while
 * keeping a short tail as padding. Dropped frames are added to skippedFrames. configure sizes both
 * buffers from the input sample rate and resets the state, and must run before process. release
 * empties the buffers and disables trimming.
 */
package app.ads2;

import java.nio.ByteBuffer;

public final class SilenceTrimmer extends BaseAudioProcessor {
    /**
     * Padding length in bytes, kept before and after each trimmed silence.
     */
    public int bufferSize;
    public boolean enabled;
    public int frameSize;
    public boolean outputStarted;
    /**
     * Bytes of maxAmplitudeBuffer filled while in state 1; drain flushes them.
     */
    public int pendingLength;
    public long skippedFrames;
    public int state;
    public byte[] maxAmplitudeBuffer = ConfigConstants.EMPTY_BYTES;
    public byte[] paddingBuffer = ConfigConstants.EMPTY_BYTES;

    /**
     * Fills paddingBuffer with the last bufferSize bytes seen, taking what the buffer lacks from
     * the end of the previous array. Example: bufferSize 882 and 300 bytes remaining takes 582
     * bytes ending at offset, then the buffer's last 300 bytes, leaving the buffer at its limit.
     */
    public final void retainTail(ByteBuffer maxBuffer, byte[] previousAmplitudeBuffer, int offset) {
        int remaining = Math.min(maxBuffer.remaining(), this.bufferSize);
        int fromPrevious = this.bufferSize - remaining;
        System.arraycopy(previousAmplitudeBuffer, offset - fromPrevious, this.paddingBuffer, 0, fromPrevious);
        maxBuffer.position(maxBuffer.limit() - remaining);
        maxBuffer.get(this.paddingBuffer, fromPrevious, remaining);
    }

    @Override
    public final void drain() {
        int pendingLength = this.pendingLength;
        // Quiet bytes still held in state 1 were never judged silent, so they are emitted rather
        // than dropped.
        if (pendingLength > 0) {
            writeOutput(pendingLength, this.maxAmplitudeBuffer);
        }
        // Before any output the padding has not been written, so it also counts as skipped: 882
        // bytes at frameSize 2 adds 441 frames.
        if (!this.outputStarted) {
            this.skippedFrames += (long) (this.bufferSize / this.frameSize);
        }
    }

    @Override
    public final AudioFormat checkFormat(AudioFormat format) throws UnhandledFormatException {
        // Only encoding 2 is handled; a disabled trimmer returns NOT_SET instead of failing.
        if (format.encoding != 2) {
            throw new UnhandledFormatException(format);
        } else if (this.enabled) {
            return format;
        } else {
            return AudioFormat.NOT_SET;
        }
    }

    /**
     * Scans forward one sample at a time and returns the start of the frame holding the first loud
     * sample, or the limit if none is loud. Example: frameSize 4 and a loud sample at position 10
     * returns 8.
     */
    public final int findLoudFrameEnd(ByteBuffer input) {
        for (int position = input.position(); position < input.limit(); position += 2) {
            if (Math.abs((int) input.getShort(position)) > 1024) {
                int frameSize = this.frameSize;
                return (position / frameSize) * frameSize;
            }
        }
        return input.limit();
    }

    @Override
    public final void process(ByteBuffer input) {
        // A new step runs only after the previous output buffer has been fully read, so each step
        // replaces that buffer at most once.
        while (input.hasRemaining() && !this.outputBuffer.hasRemaining()) {
            int currentState = this.state;
            if (currentState == 0) {
                // Loud: pass input through up to the end of its last loud frame.
                int limit = input.limit();
                // The loud-pass window is capped at the size of maxAmplitudeBuffer so that each
                // output chunk stays bounded.
                input.limit(Math.min(limit, input.position() + this.maxAmplitudeBuffer.length));
                int index = input.limit();
                int frameEnd;
                // Scans backward for the last loud sample and sets frameEnd just past its frame:
                // frameSize 4 with a loud sample at index 10 gives 12.
                while (true) {
                    index -= 2;
                    if (index < input.position()) {
                        frameEnd = input.position();
                        break;
                    }
                    if (Math.abs((int) input.getShort(index)) > 1024) {
                        int frameSize = this.frameSize;
                        frameEnd = ((index / frameSize) * frameSize) + frameSize;
                        break;
                    }
                }
                // A window with no loud sample is not consumed; the next loop pass reads it again
                // in state 1.
                if (frameEnd == input.position()) {
                    this.state = 1;
                } else {
                    input.limit(frameEnd);
                    int size = input.remaining();
                    ByteBuffer outputBuffer = replaceOutputBuffer(size);
                    outputBuffer.put(input);
                    outputBuffer.flip();
                    if (size > 0) {
                        this.outputStarted = true;
                    }
                }
                input.limit(limit);
            } else if (currentState != 1) {
                // Silent: skip input, keeping its tail as padding, until a loud frame comes.
                int limit = input.limit();
                // The limit is cut to the first loud frame so that only the silent part is
                // skipped.
                int frameEnd = findLoudFrameEnd(input);
                input.limit(frameEnd);
                this.skippedFrames = ((long) (input.remaining() / this.frameSize)) + this.skippedFrames;
                // The silent chunk may be shorter than the padding, so the tail is built from the
                // older padding plus this chunk.
                retainTail(input, this.paddingBuffer, this.bufferSize);
                // A loud frame was found before the original limit, so the saved padding is
                // emitted and pass-through resumes.
                if (frameEnd < limit) {
                    writeOutput(this.bufferSize, this.paddingBuffer);
                    this.state = 0;
                    input.limit(limit);
                }
            } else {
                // Maybe silent: buffer quiet input until it turns loud or fills the buffer.
                int limit = input.limit();
                int frameEnd = findLoudFrameEnd(input);
                int frameLength = frameEnd - input.position();
                byte[] maxAmplitudeBuffer = this.maxAmplitudeBuffer;
                int pendingLength = this.pendingLength;
                int bytesToOutput = maxAmplitudeBuffer.length - pendingLength;
                // A loud sample arrived before the buffer filled, so the quiet stretch is too
                // short to trim and is emitted whole.
                if (frameEnd < limit && frameLength < bytesToOutput) {
                    writeOutput(pendingLength, maxAmplitudeBuffer);
                    this.pendingLength = 0;
                    this.state = 0;
                } else {
                    // Otherwise as much quiet input as fits is appended, and the input limit is
                    // then restored so that the rest is handled on the next pass.
                    int bytesToWrite = Math.min(frameLength, bytesToOutput);
                    input.limit(input.position() + bytesToWrite);
                    input.get(this.maxAmplitudeBuffer, this.pendingLength, bytesToWrite);
                    int newPendingLength = this.pendingLength + bytesToWrite;
                    this.pendingLength = newPendingLength;
                    byte[] filledBuffer = this.maxAmplitudeBuffer;
                    if (newPendingLength == filledBuffer.length) {
                        // With output already started, the leading and trailing padding are both
                        // kept. Example: pendingLength 6616, bufferSize 882, frameSize 2 skips
                        // (6616 - 1764) / 2 = 2426 frames.
                        if (this.outputStarted) {
                            writeOutput(this.bufferSize, filledBuffer);
                            int padding = this.bufferSize;
                            this.skippedFrames = this.skippedFrames + (this.pendingLength - (padding + padding)) / this.frameSize;
                        } else {
                            // Without prior output only the trailing padding survives: 6616
                            // pending bytes, bufferSize 882 and frameSize 2 skip 2867 frames.
                            this.skippedFrames += (long) ((this.pendingLength - this.bufferSize) / this.frameSize);
                        }
                        // The input now sits at its temporary limit, so the padding is taken
                        // entirely from the end of the filled buffer.
                        retainTail(input, this.maxAmplitudeBuffer, this.pendingLength);
                        this.pendingLength = 0;
                        this.state = 2;
                    }
                    input.limit(limit);
                }
            }
        }
    }

    @Override
    public final void configure() {
        if (this.enabled) {
            // Two bytes per sample per channel.
            int frameSize = this.inputAudioFormat.channelCount * 2;
            this.frameSize = frameSize;
            // 150 ms of audio is buffered before it counts as silence.
            int maxAmplitudeSize = ((int) ((((long) this.inputAudioFormat.sampleRate) * 150000) / 1000000)) * frameSize;
            // Example: 44100 Hz stereo gives frameSize 4 and 6615 frames, so 26460 bytes; the
            // array is reallocated only when that size changes.
            if (this.maxAmplitudeBuffer.length != maxAmplitudeSize) {
                this.maxAmplitudeBuffer = new byte[maxAmplitudeSize];
            }
            // 20 ms of padding is kept around skipped silence.
            int paddingSize = ((int) ((((long) this.inputAudioFormat.sampleRate) * 20000) / 1000000)) * this.frameSize;
            // At 44100 Hz stereo, 882 frames of 4 bytes give 3528 padding bytes.
            this.bufferSize = paddingSize;
            if (this.paddingBuffer.length != paddingSize) {
                this.paddingBuffer = new byte[paddingSize];
            }
        }
        // The state resets even when trimming is disabled, so every configure starts in
        // pass-through with no pending bytes.
        this.state = 0;
        this.skippedFrames = 0;
        this.pendingLength = 0;
        this.outputStarted = false;
    }

    @Override
    public final boolean isActive() {
        return this.enabled;
    }

    @Override
    public final void release() {
        this.enabled = false;
        this.bufferSize = 0;
        this.maxAmplitudeBuffer = ConfigConstants.EMPTY_BYTES;
        this.paddingBuffer = ConfigConstants.EMPTY_BYTES;
    }

    /**
     * Copies the first length bytes into a fresh output buffer and flips it for reading; any
     * nonzero write marks output as started, which changes how later silences count skipped
     * frames.
     */
    public final void writeOutput(int length, byte[] data) {
        replaceOutputBuffer(length).put(data, 0, length).flip();
        if (length > 0) {
            this.outputStarted = true;
        }
    }
}
