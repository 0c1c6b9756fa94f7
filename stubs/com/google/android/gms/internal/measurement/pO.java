// Stand-in for the measurement SDK's generated protocol buffer message pO (minified name): keeps the values set on it by setter name; values read from the wire are kept as unknown fields.
package com.google.android.gms.internal.measurement;

public final class pO extends eb {
    public pO() {
    }

    /** The immutable default instance. */
    public static pO public_() {
        return (pO) eb.import_(pO.class);
    }
}
