// Stand-in for the measurement SDK's generated protocol buffer message qH (minified name): keeps the values set on it by setter name; values read from the wire are kept as unknown fields.
package com.google.android.gms.internal.measurement;

public final class qH extends eb {
    public qH() {
    }

    /** The immutable default instance. */
    public static qH switch_() {
        return (qH) eb.import_(qH.class);
    }
}
