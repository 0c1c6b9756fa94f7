package results;

import app.signals.DispatchGroup;
import app.signals.KeyedCache;

import com.google.android.gms.ads.query.QueryInfo;

import requests.RequestToken;

/**
 * Receives the outcome of one query generation: a success records the query under its ad unit in
 * the token and the QueryInfo in the cache, a failure records the error; either way the
 * dispatcher is told that this request has finished.
 */
public final class QueryResultHandler {
    public final DispatchGroup dispatcher;
    public final KeyedCache<QueryInfo> cache;
    public final RequestToken token;

    public QueryResultHandler(DispatchGroup dispatcher, KeyedCache<QueryInfo> cache, RequestToken token) {
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.token = token;
    }

    public void onResult(QueryInfo queryInfo, String adUnitId, String query) {
        synchronized (token) {
            token.values.put(adUnitId, query);
        }
        cache.cache.put(adUnitId, queryInfo);
        dispatcher.leave();
    }

    public void onFailure(String errorMessage) {
        synchronized (token) {
            token.error = errorMessage;
        }
        dispatcher.leave();
    }
}
