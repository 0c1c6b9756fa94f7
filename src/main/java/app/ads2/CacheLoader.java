/*
 * Serves a prepared ad from a per-key cache. apply takes a CacheRequest, removes the next
 * CacheItem for its key while holding the repository's lock, updates hit and miss statistics, and
 * sends a cache event with a snapshot of the entry's state to the item's loader sink. On a hit
 * that has a request, it also starts a NOTIFY_CACHE_HIT load whose result goes to the loader's
 * result handler and to the cache. The returned future is already complete: null without a key,
 * otherwise a CacheHitResult whose item may be null.
 */
package app.ads2;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.AI;
import com.google.android.gms.internal.ads.bE;
import com.google.android.gms.internal.ads.op;
import com.google.android.gms.internal.ads.rl;

public final class CacheLoader implements ThrowingFunction {

  public final CachedLoader cachedLoader;

  public final ComponentProvider componentProvider;

  public CacheLoader(CachedLoader cachedLoader, ComponentProvider componentProvider) {
    this.cachedLoader = cachedLoader;
    this.componentProvider = componentProvider;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    CachedLoader loader = cachedLoader;
    ComponentProvider provider = componentProvider;
    CacheRequest cacheRequest = (CacheRequest) obj;
    loader.getClass();
    CacheKey cacheKey = cacheRequest.key;
    AdRequestParcel adRequestParcel = cacheRequest.request;
    CacheItem cacheItem = null;
    // A null key skips the lookup and changes no statistics.
    if (cacheKey != null) {
      CacheRepository repository = (CacheRepository) loader.repository;
      synchronized (repository) {
        CacheEntry cacheEntry = (CacheEntry) repository.entries.get(cacheKey);
        // A key with no entry counts as a miss; an entry whose queue is empty counts in
        // emptyQueueCount instead.
        if (cacheEntry == null) {
          repository.stats.misses++;
          repository.onStatsChanged();
        } else {
          CacheEntryStats cacheEntryStats = cacheEntry.stats;
          cacheEntryStats.getClass();
          cacheEntryStats.lastAccess = zzt.zzB().currentTimeMillis();
          cacheEntryStats.accessCount++;
          // Trimming runs before the take, so expiry is applied before an item is chosen.
          cacheEntry.trimExpired();
          if (cacheEntry.queue.isEmpty()) {
            cacheItem = null;
          } else {
            cacheItem = (CacheItem) cacheEntry.queue.remove();
            if (cacheItem != null) {
              cacheEntryStats.hitCount++;
              cacheEntryStats.state.enabled = true;
            }
          }
          if (cacheItem == null) {
            repository.stats.emptyQueueCount++;
          }
          // The event reports the state as it was, then the live state resets. A hit sets enabled
          // to true, the clone carries true into the event, and the entry goes back to false with
          // nativeCount 0 for the next access.
          CloneableState stats = cacheEntry.stats.state;
          CloneableState copy = stats.clone();
          stats.enabled = false;
          stats.nativeCount = 0;
          if (cacheItem != null) {
            AdEventBuilder eventBuilder = AI.default_();
            CacheEventBuilder cacheBuilder = rl.default_();
            cacheBuilder.break_();
            rl.private_((rl) cacheBuilder.native_);
            bE stateBuilder = op.default_();
            boolean enabled = copy.enabled;
            stateBuilder.break_();
            op.package_((op) stateBuilder.native_, enabled);
            int count = copy.nativeCount;
            stateBuilder.break_();
            op.private_((op) stateBuilder.native_, count);
            cacheBuilder.break_();
            rl.finally_((rl) cacheBuilder.native_, (op) stateBuilder.goto_());
            eventBuilder.setCacheEvent(cacheBuilder);
            AI event = (AI) eventBuilder.goto_();
            cacheItem.loader.get().sink.add(event);
          }
          // Runs on every lookup that finds an entry, whether or not an item was taken.
          repository.onStatsChanged();
        }
      }
    }
    if (cacheKey == null) {
      return Tasks2.wrapNullable(null);
    }
    // A load runs only when both an item and a request exist, and it does not delay the returned
    // result.
    if (cacheItem != null && adRequestParcel != null) {
      AdLoader5 adLoader5 = provider.get();
      TransactionType transactionType = TransactionType.NOTIFY_CACHE_HIT;
      ClockSource2 adRequestLoader2 = adLoader5.requestLoader;
      adRequestLoader2.getClass();
      StreamConverter converter = StreamConverter.INSTANCE;
      ListenableFuture loadAd =
          adRequestLoader2.loadAdAsync(
              adRequestParcel,
              new CallbackAdapter(adRequestLoader2, 7),
              new MultiTypeHolder(adRequestLoader2, 5),
              converter);
      Chain chain = adLoader5.transactions.start(loadAd, transactionType).build();
      Tasks2.addCallbackTo(
          chain,
          new ResultHandler(
              adLoader5,
              0),
          adLoader5.executor);
      Tasks2.addCallbackTo(chain, loader.cache, loader.executor);
    }
    return Tasks2.wrapNullable(new CacheHitResult(cacheKey, adRequestParcel, cacheItem));
  }
}
