/*
 * Turns a TrackingEvent into an encoded string. Its parameter map first goes to the collector,
 * which may add entries, and is then encoded by the primary encoder; apply does nothing.
 */
package app.ads2;

import java.util.HashMap;

public final class HeaderFilter implements Callback2<TrackingEvent> {

  public final HeaderEncoder primaryEncoder;

  public final HeaderCollector secondaryEncoder;

  @Override
  public final void apply(TrackingEvent requestParams) {}

  public HeaderFilter(HeaderEncoder primaryEncoder, HeaderCollector secondaryEncoder) {
    this.primaryEncoder = primaryEncoder;
    this.secondaryEncoder = secondaryEncoder;
  }

  @Override
  public final String describe(TrackingEvent requestParams) {
    HashMap hashMap = requestParams.toParams();
    secondaryEncoder.collect(hashMap);
    return primaryEncoder.encode(hashMap);
  }
}
