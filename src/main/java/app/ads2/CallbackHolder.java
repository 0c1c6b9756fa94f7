package app.ads2;

import com.google.android.gms.ads.internal.client.zzs;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.ParametersAreNonnullByDefault;

import app.support.AtomicRefs;

@ParametersAreNonnullByDefault
public final class CallbackHolder implements ContentListener {
    /**
     * Starts empty; deliverEvent hands whatever it holds at call time to AtomicRefs.ifPresent.
     */
    public final AtomicReference responseRef = new AtomicReference();

    @Override
    public final void deliverEvent(zzs zzsVar) {
        AtomicRefs.ifPresent(responseRef, new SwitchDispatcher(zzsVar, 4));
    }
}
