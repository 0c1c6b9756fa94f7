/*
 * A process-wide holder whose atomic delegate may be set to a Callback3. getDelegate returns the
 * shared EMPTY callback while the reference is null, so callers never receive null.
 */
package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

public final class ProviderHolder
{

    public final AtomicReference delegate = new AtomicReference();
    public static final EmptyCallback EMPTY = new EmptyCallback();
    public static final ProviderHolder INSTANCE = new ProviderHolder();

    public final Callback3 getDelegate() {

        Callback3 callback = (Callback3) delegate.get();
        return callback == null ? EMPTY : callback;
    }

}
