/*
 * Abstract view of a player's state that subclasses fill in, covering playback state, window
 * index, position, duration, bitrate, buffering, error code, repeat mode and track groups, plus
 * start and stop hooks.
 */
package app.ads2;

public abstract class PlayerState {
  /**
   * Each instance creates its own TimelineWindow, available to subclasses from construction on.
   */
  public final TimelineWindow stateLock;

  public PlayerState() {
    this.stateLock = new TimelineWindow();
  }

  public abstract int getState();

  public abstract int getWindowIndex();

  public abstract FlagSet getMediaPeriod();

  public abstract void onStart();

  public abstract void onStop();

  public abstract boolean isPlaying();

  public abstract long getOffsetUs();

  public abstract long getBitrate();

  public abstract int getPositionMs();

  public abstract int getErrorCode();

  public abstract int getRepeatMode();

  public abstract boolean isLoading();

  public abstract int getBufferedPercent();

  public abstract long getDurationUs();

  public abstract IndexedSequence getTrackGroups();
}
