/*
 * Caches the future returned by a delegate provider and returns it again until that entry's
 * deadline has passed, then asks the delegate for a new one.
 */
package app.ads2;

import java.util.concurrent.atomic.AtomicReference;


/** Caches the delegate's result until its deadline has passed. */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ExpiringProvider implements ResultHolder2 {
  public final app.util.Clock clock;
  public final long ttlMillis;
  public final ResultHolder2 delegate;
  public final AtomicReference cache = new AtomicReference<>();

  public ExpiringProvider(ResultHolder2 delegate, long ttlMillis, app.util.Clock clock){
    this.clock   = clock;
    this.delegate  = delegate;
    this.ttlMillis = ttlMillis;
  }

  @Override
  public ListenableFuture getResult(){
    AtomicReference cache = this.cache;
    DeadlineEntry entry = (DeadlineEntry) cache.get();

    if (entry != null) {
      long now = entry.clock.elapsedRealtime();
      // The entry is reused while its deadline is not earlier than the current elapsed time, so a
      // deadline equal to now still counts as fresh.
      if (!(entry.deadline < now)) {
        return entry.task;
      }
    }

    // Reading and replacing the cache are separate steps, so concurrent callers that both see an
    // expired entry may each call the delegate.
    entry = new DeadlineEntry(delegate.getResult(), ttlMillis, clock);
    cache.set(entry);

    return entry.task;
  }

  @Override
  public int getCode() {
    return 16;
  }
}
