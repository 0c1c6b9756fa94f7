package api.client;

import com.google.android.gms.common.api.internal.zN;

import java.lang.ref.WeakReference;

/**
 * Told that Google Play services was updated while a ClientOwner was resuming: the owner stops
 * resuming and connects again.
 */
public final class RequestBase implements zN.Callback {
    public final WeakReference<client.ClientOwner> ownerRef;

    public RequestBase(client.ClientOwner owner) {
        this.ownerRef = new WeakReference<>(owner);
    }

    @Override
    public final void for_() {
        client.ClientOwner owner = ownerRef.get();
        if (owner == null) {
            return;
        }
        owner.lock.lock();
        try {
            if (owner.stopResuming()) {
                owner.startConnection();
            }
        } finally {
            owner.lock.unlock();
        }
    }
}
