/*
 * Mutable holder that pairs a TrackOutputInfo payload with an offset and a size.
 */
package app.ads2;

public final class PendingEvent {

  public long offset;

  public TrackOutputInfo payload;

  public int size;
}
