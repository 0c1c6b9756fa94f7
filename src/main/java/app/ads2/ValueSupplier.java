/*
 * Supplier whose kind, fixed at construction, selects what get builds from the held source. The
 * options are a context binding, a context holder, the parsed ad response JSON, a listener set, a
 * wrapper around the shared background executor, or a holder's value. Kinds 0 to 3 cast the source
 * to specific provider types, and kind 4 ignores the source. A kind that does not match its source
 * therefore fails only when get runs.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.zzt;

import org.json.JSONException;
import org.json.JSONObject;

public final class ValueSupplier implements Supplier {
    public final int kind;
    public final Object source;

    @Override
    public final Object get() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                Context context = ((ContextHolder2) ((Provider2) source)).getContext();
                return new ContextBinding(context, zzt.zzt().zzb());
            case 1:
                Context context2 = (Context) ((Provider2) source).get();
                return new ContextHolder(context2);
            case 2:
                AdObject adObject = ((GotoTable) ((Provider2) source)).provide();
                try {
                    // Malformed response JSON yields null instead of an exception, so callers of
                    // kind 2 must handle a null result.
                    return new JSONObject(adObject.responseJson);
                } catch (JSONException unused) {
                    return null;
                }
            case 3:
                return new ListenerSet2(((HandleSet) ((Provider2) source)).get());
            case 4:
                ListeningExecutor executor = Defaults.backgroundExecutor;
                // The shared background executor is null-checked before it is wrapped.
                Checks.checkNotNull(executor);
                return new ExecutorWrapper(executor);
            default:
                // Any other kind expects a ValueHolder and returns its value field.
                return ((ValueHolder) source).value;
        }
    }

    public ValueSupplier(Object source, int i) {
        this.kind = i;
        this.source = source;
    }
}
