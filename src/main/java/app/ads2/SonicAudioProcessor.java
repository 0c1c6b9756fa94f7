/*
 * Adapts a SonicStream to the audio processor lifecycle. configure records the formats and marks a
 * pending configure, flush builds or resets the stream, queueInput feeds samples, getOutput drains
 * processed frames, and queueEndOfStream pads the input with silence to push out the tail. The
 * stream counts in frames of channelCount 16-bit samples, so a byte count is frames × channels ×
 * 2. The speed and pitch fields reach the stream only when flush builds a new one.
 */
package app.ads2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Objects;

/** An {@link AudioProcessor} that changes the speed, pitch and sample rate of 16-bit PCM audio. */
public final class SonicAudioProcessor implements AudioProcessor {

  public float pitch = 1f, speed = 1f;
  public AudioFormat inputFormat;
  public AudioFormat outputFormat;
  public AudioFormat lastInputFormat;
  public AudioFormat lastOutputFormat;
  public ByteBuffer buffer;
  public ShortBuffer shortBuffer;
  public ByteBuffer outputBuffer;
  /**
   * Output rate override; -1 keeps the input's sample rate.
   */
  public int sampleRate;
  /**
   * Set by configure so that the next active flush builds a fresh stream instead of clearing the
   * existing one.
   */
  public boolean pendingConfigure;

  public SonicStream sonicStream;
  public boolean ended;
  /**
   * Byte counters since the last flush or reset; both are zeroed by flush.
   */
  public long inputBytes;
  public long outputBytes;

  /** Creates a new Sonic audio processor. */
  public SonicAudioProcessor() {
    inputFormat = AudioFormat.NOT_SET;
    outputFormat = AudioFormat.NOT_SET;
    lastInputFormat = inputFormat;
    lastOutputFormat = outputFormat;
    buffer = AudioProcessor.EMPTY_BUFFER;
    shortBuffer = buffer.asShortBuffer();
    outputBuffer = AudioProcessor.EMPTY_BUFFER;
    sampleRate = -1;
  }

  @Override
  public AudioFormat configure(AudioFormat inputFormat) throws UnhandledFormatException {
    // Only 16-bit PCM input is supported.
    if (inputFormat.encoding != 2)
        throw new UnhandledFormatException(inputFormat);
    // For example, with a 44100 Hz input the output is 44100 when the override is -1, or 48000
    // when the override is 48000.
    int sampleRate = this.sampleRate == -1 ? inputFormat.sampleRate : this.sampleRate;
    this.inputFormat = inputFormat;
    // Encoding 2 is the same 16-bit value that the check above requires, so only the rate can
    // change.
    this.outputFormat = new AudioFormat(sampleRate, inputFormat.channelCount, 2);
    this.pendingConfigure = true;
    return outputFormat;
  }

  @Override
  public void queueInput(ByteBuffer inputBuffer) {
    // Empty input returns before the stream is touched. Non-empty input before any flush has built
    // a stream fails in requireNonNull.
    if (!inputBuffer.hasRemaining()) {
      return;
    }
    SonicStream sonicStream = Objects.requireNonNull(this.sonicStream);
    ShortBuffer shortBuffer = inputBuffer.asShortBuffer();
    int inputSize = inputBuffer.remaining();
    inputBytes += inputSize;
    // Append the whole frames of the input to the stream's input buffer and process them.
    int frameCount = shortBuffer.remaining() / sonicStream.channelCount;
    // Only whole frames are copied. For example, 1001 stereo samples give 500 frames and 2000
    // bytes, and the odd sample is not copied.
    int bytesToWrite = frameCount * sonicStream.channelCount * 2;
    sonicStream.inputBuffer =
        sonicStream.ensureSpaceForAdditionalFrames(
            sonicStream.inputBuffer, sonicStream.inputFrameCount, frameCount);
    shortBuffer.get(
        sonicStream.inputBuffer,
        sonicStream.inputFrameCount * sonicStream.channelCount,
        bytesToWrite / 2);
    sonicStream.inputFrameCount += frameCount;
    // Runs the stretch and pitch work, which appends to the stream's output buffer.
    sonicStream.processStreamInput();
    ((Buffer) inputBuffer).position(inputBuffer.position() + inputSize);
  }

  @Override
  public ByteBuffer getOutput() {
    SonicStream sonicStream = this.sonicStream;
    if (sonicStream != null) {
      int channelCount = sonicStream.channelCount;
      // For example, 300 pending stereo frames make 1200 bytes.
      int outputSize = sonicStream.outputFrameCount * channelCount * 2;
      if (outputSize > 0) {
        // The direct buffer grows only when it is too small; otherwise it is cleared and reused,
        // so an earlier returned buffer is overwritten.
        if (buffer.capacity() < outputSize) {
          buffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
          shortBuffer = buffer.asShortBuffer();
        } else {
          ((Buffer) buffer).clear();
          ((Buffer) shortBuffer).clear();
        }
        // Move as many whole output frames as fit and shift the rest to the front.
        int framesToRead =
            Math.min(shortBuffer.remaining() / channelCount, sonicStream.outputFrameCount);
        int samplesToRead = framesToRead * channelCount;
        shortBuffer.put(sonicStream.outputBuffer, 0, samplesToRead);
        sonicStream.outputFrameCount -= framesToRead;
        // Shifts any unread frames to the front. Because capacity is at least outputSize, every
        // pending frame fits, so this moves nothing and the count reaches zero.
        System.arraycopy(
            sonicStream.outputBuffer,
            samplesToRead,
            sonicStream.outputBuffer,
            0,
            sonicStream.outputFrameCount * channelCount);
        outputBytes += outputSize;
        ((Buffer) buffer).limit(outputSize);
        outputBuffer = buffer;
      }
    }
    // Hands each filled buffer out once; later calls get EMPTY_BUFFER until new output is
    // produced.
    ByteBuffer outputBuffer = this.outputBuffer;
    this.outputBuffer = EMPTY_BUFFER;
    return outputBuffer;
  }

  @Override
  public void queueEndOfStream() {
    SonicStream sonicStream = this.sonicStream;
    if (sonicStream != null) {
      int remainingFrameCount = sonicStream.inputFrameCount;
      // Number of output frames the remaining input yields without the silence added below.
      int expectedOutputFrames =
          sonicStream.outputFrameCount
              + (int)
                  ((remainingFrameCount / (sonicStream.speed / sonicStream.pitch)
                              + sonicStream.pitchFrameCount)
                          / (sonicStream.rate * sonicStream.pitch)
                      + 0.5f);
      // Pad the input with silence so that all buffered input gets processed.
      int silenceFrameCount = 2 * sonicStream.maxRequiredFrameCount;
      sonicStream.inputBuffer =
          sonicStream.ensureSpaceForAdditionalFrames(
              sonicStream.inputBuffer, remainingFrameCount, silenceFrameCount + remainingFrameCount);
      // Zero-fills the samples that follow the remaining input.
      for (int i = 0; i < silenceFrameCount * sonicStream.channelCount; i++) {
        sonicStream.inputBuffer[sonicStream.channelCount * remainingFrameCount + i] = 0;
      }
      sonicStream.inputFrameCount += silenceFrameCount;
      sonicStream.processStreamInput();
      // Drop the extra output produced from the silence.
      if (sonicStream.outputFrameCount > expectedOutputFrames) {
        sonicStream.outputFrameCount = expectedOutputFrames;
      }
      // Clears buffered state so that the padding is not treated as real input later.
      sonicStream.inputFrameCount = 0;
      sonicStream.remainingInputToCopyFrameCount = 0;
      sonicStream.pitchFrameCount = 0;
    }
    // Set even without a stream, so an unconfigured processor ends at once.
    ended = true;
  }

  @Override
  public boolean isEnded() {
    // Ends only after queueEndOfStream and once all pending output has been drained by getOutput.
    return ended
        && (sonicStream == null
            || sonicStream.outputFrameCount * sonicStream.channelCount * 2 == 0);
  }

  @Override
  public void flush() {
    // An inactive processor keeps its last formats and its stream, but its output and counters are
    // still cleared below.
    if (isActive()) {
      lastInputFormat = inputFormat;
      lastOutputFormat = outputFormat;

      if (pendingConfigure) {
        sonicStream = new SonicStream(inputFormat.sampleRate, inputFormat.channelCount, speed, pitch,
            outputFormat.sampleRate);
      } else if (sonicStream != null) {
        // Reuses the existing stream and zeroes all of its positions and pitch-period state.
        sonicStream.inputFrameCount = 0;
        sonicStream.outputFrameCount = 0;
        sonicStream.pitchFrameCount = 0;
        sonicStream.oldRatePosition = 0;
        sonicStream.newRatePosition = 0;
        sonicStream.remainingInputToCopyFrameCount = 0;
        sonicStream.prevPeriod = 0;
        sonicStream.prevMinDiff = 0;
        sonicStream.minDiff = 0;
        sonicStream.maxDiff = 0;
      }
    }
    outputBuffer = EMPTY_BUFFER;
    inputBytes = 0;
    outputBytes = 0;
    ended = false;
  }

  @Override
  public void reset() {
    // Returns to identity speed and pitch and drops the stream; a new configure and flush are
    // needed before input.
    speed = 1f;
    pitch = 1f;
    inputFormat = AudioFormat.NOT_SET;
    outputFormat = AudioFormat.NOT_SET;
    lastInputFormat = inputFormat;
    lastOutputFormat = outputFormat;
    buffer = AudioProcessor.EMPTY_BUFFER;
    shortBuffer = buffer.asShortBuffer();
    outputBuffer = AudioProcessor.EMPTY_BUFFER;
    sampleRate = -1;
    pendingConfigure = false;
    sonicStream = null;
    inputBytes = 0;
    outputBytes = 0;
    ended = false;
  }

  @Override
  public boolean isActive() {
    // Small deviations count as identity. For example, a speed of 1.00005 differs by less than
    // 0.0001 and leaves the processor inactive unless the pitch or the rate differs.
    return outputFormat.sampleRate != -1
        && (Math.abs(speed - 1f) >= 0.0001f
            || Math.abs(pitch - 1f) >= 0.0001f
            || outputFormat.sampleRate != inputFormat.sampleRate);
  }
}
