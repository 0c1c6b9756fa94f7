// Stand-in for the measurement SDK's generated protocol buffer message GG (minified name): keeps the values set on it by setter name; values read from the wire are kept as unknown fields.
package com.google.android.gms.internal.measurement;

public final class GG extends eb {
    public GG() {
    }

    /** The immutable default instance. */
    public static GG public_() {
        return (GG) eb.import_(GG.class);
    }
}
