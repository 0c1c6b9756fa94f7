package app.ads2;

/**
 * Pairs a FlagLoader with a ServerResponse; both fields are final.
 */
public final class TimedEvent {

  public final FlagLoader timestamp;

  public final ServerResponse eventData;

  public TimedEvent(FlagLoader timestamp, ServerResponse eventData) {
    this.timestamp = timestamp;
    this.eventData = eventData;
  }
}
