/*
 * One Supplier whose behaviour on get is chosen by the kind given at construction; it reads from
 * the injected provider on every call.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class KindedSupplier implements Supplier {
    public final int kind;
    public final Object source;
    public final Provider2 supplier;

    public KindedSupplier(Object obj, Provider2 provider2, int i) {
        this.kind = i;
        this.source = obj;
        this.supplier = provider2;
    }

    @Override
    public final Object get() {
        // Kind 0 wraps the provider's Descriptor with the inline pool in a one-element set, kind 1
        // returns that pair for an ExecutorHolder, and any other kind requires the provider to be
        // a ValueSupplier5.
        switch (this.kind) {
            case 0:
                Set singleton = Collections.singleton(new ExecutorPair((Descriptor) this.supplier.get(), ThreadPools.inlinePool));
                Checks.requireNonNull(singleton);
                return singleton;
            case 1:
                return new ExecutorPair((ExecutorHolder) this.supplier.get(), ThreadPools.inlinePool);
            default:
                JsonHolder jsonHolder = (JsonHolder) ((ValueSupplier5) this.supplier).provider.get();
                Checks.requireNonNull(jsonHolder);
                JSONObject jSONObject = jsonHolder.json;
                // Returns the holder's parsed JSON when present; otherwise it parses the raw
                // string on every call and returns null if parsing fails.
                if (jSONObject == null) {
                    try {
                        return new JSONObject(jsonHolder.raw.rawJson);
                    } catch (JSONException e) {
                        return null;
                    }
                } else {
                    return jSONObject;
                }
        }
    }
}
