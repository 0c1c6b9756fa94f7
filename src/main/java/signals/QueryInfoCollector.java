package signals;

import app.signals.KeyedCache;

import com.google.android.gms.ads.query.QueryInfo;

/**
 * Collects the QueryInfo of each placement into the cache that the SCAR loaders read.
 */
public final class QueryInfoCollector {
    public final KeyedCache<QueryInfo> cache;

    public QueryInfoCollector(KeyedCache<QueryInfo> cache) {
        this.cache = cache;
    }
}
