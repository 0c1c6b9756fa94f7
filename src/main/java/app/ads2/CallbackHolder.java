/*
 * Keeps a reference in an AtomicReference. deliverEvent passes that reference, with a
 * SwitchDispatcher built from the event and code 4, to ListenerRefs.Invoker.invokeIfSet.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzs;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.ParametersAreNonnullByDefault;


@ParametersAreNonnullByDefault
public final class CallbackHolder implements ContentListener {
    public final AtomicReference responseRef = new AtomicReference();

    @Override
    public final void deliverEvent(zzs zzsVar) {
        ListenerRefs.Invoker.invokeIfSet(responseRef, new SwitchDispatcher(zzsVar, 4));
    }
}
