/*
 * Adapts one payload to several callback interfaces; each method casts payload to the type it
 * needs, so only calls matching the constructed payload work. Only accept reads kind; the
 * JsReference and CacheKey5 constructors fix it at 1 and 5.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdg;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.ads.internal.util.zze;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import wrapping.ValueWrapper;

public final class ResultHandler implements ResultCallback2, ReferenceHandler, ThrowingConsumer, DataSource, RemoteCallback2, Consumer {

    public final int kind;
    public final Object payload;

    public ResultHandler(JsReference reference) {
        this.kind = 1;
        this.payload = reference;
    }

    /**
     * Enables the adapter wrapper, then initializes it with the wrapped context; a failure from
     * initialize becomes a WrappedException5 and leaves as a ParseException2 holding the original
     * cause.
     */
    @Override
    public final void configure(boolean z, Context context, TimeoutAdListener listener) throws ParseException2 {
        AdapterHolder webViewBridge = (AdapterHolder) this.payload;
        try {
            ((CheckedAdWrapper) webViewBridge.payload).setEnabled(z);
            CheckedAdWrapper wrapper = (CheckedAdWrapper) webViewBridge.payload;
            try {
                wrapper.adapter.initialize(new ValueWrapper<>(context));
                return;
            } catch (Throwable t) {
                throw new WrappedException5(t);
            }
        } catch (WrappedException5 e) {
            throw new ParseException2(e.getCause());
        }
    }

    /**
     * Kind 2 imports the payload into the function and kind 4 passes it on; any other kind only
     * casts function to EventListener, which throws if it is some other type.
     */
    @Override
    public final void accept(Object function) throws RemoteException {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 2:
                ((AdImporter) function).importAd((com.google.android.gms.internal.ads.AI) payload);
                return;
            case 4:
                ((zzdg) function).zze((zzs) payload);
                return;
            default:
                EventListener listener = (EventListener) function;
                return;
        }
    }

    /**
     * onSuccess and onFailure both need an AdLoader5 payload and record true or false on its event
     * recorder.
     */
    @Override
    public final void onSuccess(@NullableDecl Object result) {
        Void ignored = (Void) result;
        ((AdLoader5) this.payload).eventRecorder.setResult(true);
    }

    public ResultHandler(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public ResultHandler(CacheKey5 message) {
        this.kind = 5;
        this.payload = message;
    }

    /**
     * Logs the rejection and releases the JsReference payload.
     */
    @Override
    public final void reject() {
        zze.zza("Rejecting reference for JS Engine.");
        ((JsReference) this.payload).release();
    }

    @Override
    public final void onFailure(Throwable th) {
        ((AdLoader5) this.payload).eventRecorder.setResult(false);
    }
}
