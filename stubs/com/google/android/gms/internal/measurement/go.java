// Stand-in for the measurement SDK's generated protocol buffer message go (minified name): keeps the values set on it by setter name; values read from the wire are kept as unknown fields.
package com.google.android.gms.internal.measurement;

public final class go extends eb {
    public go() {
    }

    /** The immutable default instance. */
    public static go public_() {
        return (go) eb.import_(go.class);
    }
}
