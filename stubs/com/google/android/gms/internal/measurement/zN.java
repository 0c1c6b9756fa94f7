// Stand-in for the measurement SDK's generated protocol buffer message zN (minified name): keeps the values set on it by setter name; values read from the wire are kept as unknown fields.
package com.google.android.gms.internal.measurement;

public final class zN extends eb {
    public zN() {
    }

    /** The immutable default instance. */
    public static zN switch_() {
        return (zN) eb.import_(zN.class);
    }
}
