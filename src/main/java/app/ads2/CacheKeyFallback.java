/*
 * Error mapper for a failed cache key lookup: it logs the error, then falls back to a KeyedRequest
 * with a null key and a freshly built response.
 */
package app.ads2;

import com.google.android.gms.ads.internal.util.zze;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CacheKeyFallback implements Mapper {
    public final AdResponseBuilder owner;

    @Override
    public final @NullableDecl Object apply(@NullableDecl Object obj) {
        String str = "";
        // The input must be an AdLoadException, or the cast throws.
        AdLoadException adLoadError = (AdLoadException) obj;
        AdLog.errorWithThrowable(str, adLoadError);
        zze.zza("Failed to get a cache key, reverting to legacy flow.");
        AdResponseBuilder adResponseBuilder = this.owner;
        KeyedRequest keyedRequest = new KeyedRequest(null, adResponseBuilder.buildResponse());
        // Stored on the owner so later steps use the fallback request, and returned so the chain
        // continues.
        adResponseBuilder.adRequestState = keyedRequest;
        return keyedRequest;
    }

    public CacheKeyFallback(AdResponseBuilder adResponseBuilder) {
        this.owner = adResponseBuilder;
    }
}
