// Stand-in for the measurement SDK's generated protocol buffer message mC (minified name): keeps the values set on it by setter name; values read from the wire are kept as unknown fields.
package com.google.android.gms.internal.measurement;

public final class mC extends eb {
    public mC() {
    }

    /** The immutable default instance. */
    public static mC default_() {
        return (mC) eb.import_(mC.class);
    }
}
