/*
 * Forwards every call to a wrapped helper, except that subscribe() first wraps the caller's
 * listener in an OffsetSeekMap built from the stored timeout. The delegate then reports to that
 * wrapper rather than to the listener directly.
 */
package app.ads2;

public final class DelegatingWrapper implements ExtractorHelper {
  public final long timeoutMicros;
  public final ExtractorHelper delegate;

  public DelegatingWrapper(long timeoutMicros, ExtractorHelper delegate) {
    this.timeoutMicros = timeoutMicros;
    this.delegate = delegate;
  }

  @Override
  public TrackOutput getRange(int start, int end) {
    return delegate.getRange(start, end);
  }

  @Override
  public void subscribe(Listener listener) {
    OffsetSeekMap wrapper = new OffsetSeekMap(new ClientRecord(this.timeoutMicros), listener);
    delegate.subscribe(wrapper);
  }

  @Override
  public void flush() {
    delegate.flush();
  }
}
