/*
 * Turns a Bundle into a JSON signal request: apply converts the Bundle with
 * zzay.zzb().bundleToJson and returns the future from signalFetcher.fetch.
 */
package app.ads2;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzay;

import org.json.JSONException;
import org.json.JSONObject;

public final class BundleSignalConverter implements ThrowingFunction {

    public final SignalFetcher signalFetcher;

    @Override
    public final ListenableFuture apply(Object obj) throws JSONException {
        // Any argument that is not a Bundle fails here with a ClassCastException.
        Bundle bundle = (Bundle) obj;
        JSONObject jsonObject = zzay.zzb().bundleToJson(bundle);
        return signalFetcher.fetch(jsonObject);
    }

    public BundleSignalConverter(SignalFetcher signalFetcher) {
        this.signalFetcher = signalFetcher;
    }
}
