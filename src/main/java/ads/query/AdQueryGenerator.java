/*
 * Collects an ad query signal for an ad unit by asking QueryInfo to generate one. The result
 * arrives asynchronously: QueryInfo calls QueryInfoCallback, which hands it to a
 * QueryResultHandler built from the dispatch group, the shared cache and the request token.
 */
package ads.query;

import requests.RequestToken;

import android.content.Context;

import app.signals.DispatchGroup;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import results.QueryResultHandler;

import app.signals.AbstractSignalCollector;

import app.signals.KeyedCache;

public final class AdQueryGenerator extends AbstractSignalCollector {

    /**
     * Stored as given and handed to the QueryResultHandler of every collectSignals call, so all
     * requests share it.
     */
    public final KeyedCache<QueryInfo> callback;

    public AdQueryGenerator(KeyedCache<QueryInfo> callback) {
        this.callback = callback;
    }

    @Override
    public final void collectSignals(Context context, String adUnitId, boolean interstitial,
                                     DispatchGroup adCallback,
                                     RequestToken requestToken) {
        AdRequest adRequest = new AdRequest.Builder().build();
        QueryResultHandler resultHandler = new QueryResultHandler(adCallback, callback, requestToken);
        QueryInfoCallback queryInfoCallback = new QueryInfoCallback(adUnitId, resultHandler);

        // The format is INTERSTITIAL when interstitial is true and REWARDED otherwise. A false
        // value therefore always requests a rewarded query, built on a fresh, empty AdRequest.
        QueryInfo.generate(
                context,
                interstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED,
                adRequest,
                queryInfoCallback);
    }
}
