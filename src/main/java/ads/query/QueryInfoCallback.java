/*
 * Receives the outcome of query generation and relays it to a QueryResultHandler, adding the ad
 * unit id the query was made for.
 */
package ads.query;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import results.QueryResultHandler;

public final class QueryInfoCallback extends QueryInfoGenerationCallback {

    public final String adUnitId;
    public final QueryResultHandler resultHandler;

    public QueryInfoCallback(String adUnitId, QueryResultHandler resultHandler) {
        this.adUnitId = adUnitId;
        this.resultHandler = resultHandler;
    }

    @Override // com.google.android.gms.ads.query.QueryInfoGenerationCallback
    public final void onFailure(String s) {
        resultHandler.onFailure(s);
    }

    @Override // com.google.android.gms.ads.query.QueryInfoGenerationCallback
    public final void onSuccess(QueryInfo queryInfo) {
        // On success, the handler gets both the full QueryInfo and its query string read out here.
        // A failure message is passed on unchanged.
        String query = queryInfo.getQuery();
        resultHandler.onResult(queryInfo, adUnitId, query);
    }
}
