/*
 * One function type holding two behaviours picked by kind. Kind 0 treats the payload as an
 * HttpResponseFetcher and the input as an InputStream, and wraps the parsed ServerResponse, paired
 * with a new ServerRequest, in a future. Any other kind treats the payload as an AdSignalSet and
 * the input as a ParcelableRecord, and builds a chain of futures for a proxied request.
 */
package app.ads2;

import android.os.Binder;

import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.ExecutionException;

public final class ServiceResponseMapper implements ThrowingFunction {
    public final int kind;
    public final Object payload;

    public ServiceResponseMapper(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final ListenableFuture apply(Object input) throws WrappedException2 {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                return Tasks2.wrapNullable(new TimedEvent(new ServerRequest(((HttpResponseFetcher) payload).requestFactory), ServerResponse.parse(new InputStreamReader((InputStream) input))));
            default:
                AdSignalSet signalSet = (AdSignalSet) payload;
                ParcelableRecord request = (ParcelableRecord) input;
                AbstractFutureState transform;
                String str = request.tag;
                zzt.zzp();
                // When zzs.zzy accepts the tag, the proxied call is skipped and the chain starts
                // from a failed future carrying a ServiceProxyException.
                if (zzs.zzy(str)) {
                    ServiceProxyException exception = new ServiceProxyException("Ads service proxy force local");
                    transform = new ThrowableWrapper(exception);
                } else {
                    transform = Tasks2.transformTyped(Tasks2.submitTask(new ProxyRequestCallable(signalSet, request), signalSet.firstValue), ExecutionException.class, CauseExtractor.INSTANCE, signalSet.secondValue);
                }
                // A ServiceProxyException from either branch, including the forced one, goes to
                // LocalFallbackFunction, which gets the calling uid read here.
                return Tasks2.transformTyped(transform, ServiceProxyException.class, new LocalFallbackFunction(signalSet, request, Binder.getCallingUid()), signalSet.secondValue);
        }
    }
}
