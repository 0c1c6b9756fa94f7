// Stand-in for the measurement SDK's generated protocol buffer message ld (minified name): keeps the values set on it by setter name; values read from the wire are kept as unknown fields.
package com.google.android.gms.internal.measurement;

public final class ld extends eb {
    public ld() {
    }

    /** The immutable default instance. */
    public static ld default_() {
        return (ld) eb.import_(ld.class);
    }

    public static void private_(ld message, String value) {
        message.fields.put("private_", value);
    }

    public static void strictfp_(ld message, long value) {
        message.fields.put("strictfp_", value);
    }
}
