// Stand-in for the measurement SDK's generated protocol buffer message KZ (minified name): keeps the values set on it by setter name; values read from the wire are kept as unknown fields.
package com.google.android.gms.internal.measurement;

import app.measurement.ProtoBuilder;

public final class KZ extends eb {
    public KZ() {
    }

    /** The immutable default instance. */
    public static KZ static_() {
        return (KZ) eb.import_(KZ.class);
    }

    /** A new builder starting from the default instance. */
    public static ProtoBuilder return_() {
        return (ProtoBuilder) static_().native_(5);
    }

    public static void default_(KZ message, int value) {
        message.fields.put("default_", value);
    }

    public static void extends_(KZ message, AI value) {
        message.fields.put("extends_", value);
    }

    public static void finally_(KZ message, AI value) {
        message.fields.put("finally_", value);
    }

    public static void package_(KZ message, boolean value) {
        message.fields.put("package_", value);
    }
}
