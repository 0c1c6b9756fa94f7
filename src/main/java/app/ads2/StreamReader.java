/*
 * Holds the shared state of a sample reader. start attaches a source, formats and a time offset,
 * readInto pulls data through that source and shifts timestamps by the offset, and release clears
 * the held values. startTime keeps the largest buffer time read so far, and Long.MIN_VALUE means
 * none has been read.
 */
package app.ads2;

/**
 * Base class for readers that pull samples from a {@link StreamReader2} and track the read
 * position.
 */
public abstract class StreamReader implements PlaybackResultListener {

    public final int trackType;

    public boolean ended;

    public boolean seeking;

    public long frameStep;
    public  MetricsSessionHolder timer;
    public  long startTime;

    public int pending;
    public SingletonKey sink;
    public StreamReader2 source;
    public AudioConfig[] frames;

    public final ComponentWrapper buffer;

    public int lastSize;

    public StreamReader(int trackType) {
        this.trackType = trackType;
        buffer = new ComponentWrapper();
        startTime = Long.MIN_VALUE;
    }

    /**
     * Requires pending to be 0, then drops both held values before subclasses reset.
     */
    public final void release() {
        AdUtils2.checkState(pending == 0);
    buffer.second = null;
    buffer.first = null;
    onReset();
  }
  
  public void onEnable(boolean flag, boolean otherFlag) throws PlaybackException {}
  public abstract void skipTo(long time, boolean flag) throws PlaybackException;

  public final int readInto(
          ComponentWrapper componentWrapper, DecoderInputBuffer readBuffer, int readFlags) {
      int result = source.readData(componentWrapper, readBuffer, readFlags);
      // A result of -4 whose buffer has flag 4 clears startTime and becomes -3 unless ended is
      // set; any other -4 buffer is shifted, so a time of 1000 with frameStep 500 becomes 1500.
      if (result == -4) {
          if (readBuffer.hasFlag(4)) {
              startTime = Long.MIN_VALUE;
              result = ended ? -4 : -3;
          } else {
              readBuffer.timeUs += this.frameStep;
              startTime = Math.max(this.startTime, readBuffer.timeUs);
          }
      } else if (result == -5) {
          // On -5 the format in componentWrapper.first is replaced by a copy with frameStep added
          // to its time, unless that time is Long.MAX_VALUE.
          AudioConfig sample = (AudioConfig) componentWrapper.first;
          long sampleTime = sample.timeUs;
          if (sampleTime != Long.MAX_VALUE) {
              FormatBuilder builder = new FormatBuilder(sample);
              builder.timeUs = sampleTime + this.frameStep;
              componentWrapper.first = new AudioConfig(builder);
              result = -5;
          }
      }
      return result;
  }
  
  public RecordSource getTimeline() {
    return null;
  }

  @Override
  public void onResult(int type, Object payload) throws PlaybackException {}

  /**
   * When a sample is given and seeking is not already set, readSample supplies the flags, keeping
   * the low three bits, and seeking blocks re-entry meanwhile. With a null sample or a failing
   * readSample, the flags stay 4.
   */
  public final PlaybackException createError(int code, AudioConfig sample, Exception exc, boolean flag) {
      int readFlags = 4;
      if (!(sample == null || this.seeking)) {
          this.seeking = true;
          try {
              readFlags = this.readSample(sample) & 7;
          } catch (PlaybackException ignored) {
          } finally {
              this.seeking = false;
          }
      }
      int reportedFlags = 4;
      String describe = describe();
      int size = this.lastSize;
      int errorNone = PlaybackException.ERROR_NONE;
      if (sample != null) {
          reportedFlags = readFlags;
      }
      return new PlaybackException(1, exc, code, describe, size, sample, reportedFlags, flag);
  }

  public final boolean isEnded() {
    return ended;
  }

  public abstract String describe();

  public abstract boolean isReady();

  public void setSpeed(float value, float otherValue) {}

  public abstract void onSeek(long time, long offset) throws PlaybackException;
  public abstract void onStop();

  public abstract int readSample(AudioConfig sample) throws PlaybackException;

  public abstract void seekTo(long time, long otherTime) throws PlaybackException;

  public int getSampleFlags() throws PlaybackException {
    return 0;
  }

  public void onFlush() throws PlaybackException {}

  public void onReset() {}

  /**
   * Fails once ended is set. startTime takes offsetUs only while it holds no value, and frameStep
   * becomes the amount readInto adds to each timestamp. onSeek runs last, so it sees the new
   * source.
   */
  public final void start(AudioConfig[] samples, StreamReader2 sampleStream, long offsetUs, long resetPosition) throws PlaybackException {
    AdUtils2.checkState(!ended);
    source = sampleStream;
    if (startTime == Long.MIN_VALUE) {
      startTime = offsetUs;
    }
    frames = samples;
    frameStep = resetPosition;
    onSeek(offsetUs, resetPosition);
  }
  
  public void onStart() {}
  
  /**
   * Returns the source.
   */
  public final StreamReader2 getSource() {
    return source;
  }

  /**
   * Returns whether no read position is recorded.
   */
  public final boolean isStarted() {
    return startTime == Long.MIN_VALUE;
  }

  public abstract boolean isSeeking();
}
