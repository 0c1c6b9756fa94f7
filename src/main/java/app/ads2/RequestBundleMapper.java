/*
 * Turns an HTTP response into a ParcelableRecord carrying its url, status, headers as a Bundle,
 * body and cached flag, plus the request's ad unit and mediation ids.
 */
package app.ads2;

import android.os.Bundle;

import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

import java.util.Map;

public final class RequestBundleMapper implements Mapper {
    public final DependencyBundle2 context;
    public final AdRequestParcel request;

    public RequestBundleMapper(DependencyBundle2 context, AdRequestParcel request) {
        this.context = context;
        this.request = request;
    }

    @Override
    public final Object apply(Object o) {
        HttpResponseData response = (HttpResponseData) o;
        DependencyBundle2 dependencies = this.context;
        Map<String, String> headers = response.headers;
        // Writes into the response's own header map, replacing any existing Content-Type or
        // User-Agent. Both are added before the Bundle copy so that the copy includes them.
        headers.put("Content-Type", response.contentType);
        zzs utils = zzt.zzp();
        String adUrl = this.request.adRequest.versionString;
        // The agent string comes from zzc given the bundle's context and the request's
        // versionString.
        headers.put("User-Agent", utils.zzc(dependencies.context, adUrl));

        String url = response.url;
        int statusCode = response.statusCode;

        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }

        byte[] body = response.body;
        boolean cached = response.cached;
        String adUnitId = this.request.adUnitId;
        String mediationId = this.request.mediationId;

        return new ParcelableRecord(url, statusCode, bundle, body, cached, adUnitId, mediationId);
    }
}
