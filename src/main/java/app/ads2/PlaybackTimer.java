package app.ads2;

import android.media.AudioTrack;

public final class PlaybackTimer {
  /**
   * Reset to 0 when state 0 is entered.
   */
  public long startFrame;
  /**
   * System time in microseconds at which state 0 was last entered.
   */
  public long lastTimestamp;
  /**
   * The current state, set by {@link #setState(int)}.
   */
  public int state;
  /**
   * Wait period of the current state.
   */
  public long waitUs;
  /**
   * Reset to -1 when state 0 is entered.
   */
  public long framesWritten;

  public final AudioTimestampReader monitor;

  public PlaybackTimer(AudioTrack monitor) {
    int sdkLevel = ConfigConstants.SDK_VERSION;
    this.monitor = new AudioTimestampReader(monitor);
    // Starting in state 0 resets the frame counters and records the start time.
    setState(0);
  }

  /** Sets the state and the wait period that belongs to it. */
  public final void setState(int state) {
    this.state = state;
    switch (state) {
      case 0:
        startFrame = 0L;
        framesWritten = -1L;
        // Dividing nanoseconds by 1000 gives microseconds, for example 5,000,000 ns becomes 5,000
        // µs.
        lastTimestamp = System.nanoTime() / 1000L;
        waitUs = 10000L;
        break;
      case 1:
        waitUs = 10000L;
        break;
      case 2:
      case 3:
        // States 2 and 3 wait 10 s, states 0 and 1 wait 10 ms, and any other state waits 500 ms.
        waitUs = 10000000L;
        break;
      default:
        waitUs = 500000L;
        break;
    }
  }
}
