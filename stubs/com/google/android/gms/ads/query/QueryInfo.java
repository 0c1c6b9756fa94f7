// Stand-in for Google Mobile Ads' QueryInfo: the signals query a server-side bidder is sent. No
// signals are collected here: generate answers on the main thread with a query naming the format
// and a fresh request id, or fails when no context or format is given.
package com.google.android.gms.ads.query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

import java.util.UUID;

public class QueryInfo {
    private final String query;

    QueryInfo(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public static void generate(Context context, AdFormat format, AdRequest request,
            QueryInfoGenerationCallback callback) {
        final boolean valid = context != null && format != null;
        final String query = valid ? "format=" + format.name() + "&request_id=" + UUID.randomUUID() : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (valid) {
                callback.onSuccess(new QueryInfo(query));
            } else {
                callback.onFailure("Internal error: no context or ad format.");
            }
        });
    }
}
