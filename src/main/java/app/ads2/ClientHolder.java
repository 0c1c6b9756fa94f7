package app.ads2;

import com.google.android.gms.ads.internal.client.zzbh;

/** Holds a client; ClientSupplier reads it on every get. */
public final class ClientHolder {
    public final zzbh client;

    public ClientHolder(zzbh client) {
        this.client = client;
    }
}
