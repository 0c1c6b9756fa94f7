// Stand-in for the Google Mobile Ads SDK's client.zzaw: the client factory that creates the SDK's
// remote services. zzr gives the query-info (signal) generator, which the SDK loads from the Google
// Play services ads module; that module is not part of this build, so there is no generator and
// zzr answers null (its callers report "query info generator is null").
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public final class zzaw {
    public app.ads2.IAdSignalService zzr(Context context, Object listener) {
        return null;
    }
}
