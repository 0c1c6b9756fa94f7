// Stand-in for the measurement SDK's generated protocol buffer message Sq (minified name): keeps the values set on it by setter name; values read from the wire are kept as unknown fields.
package com.google.android.gms.internal.measurement;

public final class Sq extends eb {
    public Sq() {
    }

    /** The immutable default instance. */
    public static Sq public_() {
        return (Sq) eb.import_(Sq.class);
    }
}
