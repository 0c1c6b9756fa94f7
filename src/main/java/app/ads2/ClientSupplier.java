/*
 * Supplier whose every get returns the client its ClientHolder currently holds, cast to zzbh.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzbh;

public final class ClientSupplier implements Supplier {
    public final ClientHolder holder;

    @Override
    public final Object get() {
        return (zzbh) holder.client;
    }

    public ClientSupplier(ClientHolder clientHolder) {
        holder = clientHolder;
    }
}
