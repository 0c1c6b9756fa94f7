/*
 * Unsynchronized holder for a pending key, a count and two timestamps.
 */
package app.ads2;

public final class SequenceState {
  public ByteArrayKey pending;
  public int count;
  public long startTime;
  public long lastTime;

}
