// Stand-in for the measurement SDK's generated protocol buffer message DA (minified name): keeps the values set on it by setter name; values read from the wire are kept as unknown fields.
package com.google.android.gms.internal.measurement;

import app.measurement.ProtoBuilder;

public final class DA extends eb {
    public DA() {
    }

    /** The immutable default instance. */
    public static DA throws_() {
        return (DA) eb.import_(DA.class);
    }

    /** A new builder starting from the default instance. */
    public static ProtoBuilder switch_() {
        return (ProtoBuilder) throws_().native_(5);
    }

    public static void extends_(DA message, int value) {
        message.fields.put("extends_", value);
    }

    public static void finally_(DA message, java.util.List value) {
        message.fields.put("finally_", value);
    }
}
