// Stand-in for the measurement SDK's generated protocol buffer message xV (minified name): keeps the values set on it by setter name; values read from the wire are kept as unknown fields.
package com.google.android.gms.internal.measurement;

public final class xV extends eb {
    public xV() {
    }

    /** The immutable default instance. */
    public static xV throws_() {
        return (xV) eb.import_(xV.class);
    }
}
