// Stand-in for the measurement SDK's generated protocol buffer message MO (minified name): keeps the values set on it by setter name; values read from the wire are kept as unknown fields.
package com.google.android.gms.internal.measurement;

import app.measurement.ProtoBuilder;

public final class MO extends eb {
    public MO() {
    }

    /** The immutable default instance. */
    public static MO switch_() {
        return (MO) eb.import_(MO.class);
    }

    /** A new builder starting from the default instance. */
    public static ProtoBuilder static_() {
        return (ProtoBuilder) switch_().native_(5);
    }

    public static void default_(MO message, long value) {
        message.fields.put("default_", value);
    }

    public static void throws_(MO message, int value) {
        message.fields.put("throws_", value);
    }
}
