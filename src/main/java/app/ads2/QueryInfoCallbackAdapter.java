/*
 * Adapts internal query-info results to a public QueryInfoGenerationCallback. A failure message is
 * passed straight through, while a ready result is wrapped as a QueryInfo around a zzem built from
 * the query string, bundle and request id.
 */
package app.ads2;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzem;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public final class QueryInfoCallbackAdapter extends AdCallbackBase {
    public final QueryInfoGenerationCallback callback;

    public QueryInfoCallbackAdapter(QueryInfoGenerationCallback queryInfoGenerationCallback) {
        this.callback = queryInfoGenerationCallback;
    }

    @Override
    public final void onQueryInfoFailed(String errorMessage) {
        this.callback.onFailure(errorMessage);
    }

    @Override
    public final void onQueryInfoReady(String query, Bundle bundle, String requestId) {
        QueryInfo queryInfo = new QueryInfo(new zzem(query, bundle, requestId));
        this.callback.onSuccess(queryInfo);
    }
}
