// Stand-in for the measurement SDK's generated protocol buffer message NB (minified name): keeps the values set on it by setter name; values read from the wire are kept as unknown fields.
package com.google.android.gms.internal.measurement;

public final class NB extends eb {
    public NB() {
    }

    /** The immutable default instance. */
    public static NB public_() {
        return (NB) eb.import_(NB.class);
    }
}
