package app.ads2;

/**
 * Pairs a ServerRequest with its ServerResponse; both fields are final.
 */
public final class TimedEvent {

  public final ServerRequest timestamp;

  public final ServerResponse eventData;

  public TimedEvent(ServerRequest timestamp, ServerResponse eventData) {
    this.timestamp = timestamp;
    this.eventData = eventData;
  }
}
