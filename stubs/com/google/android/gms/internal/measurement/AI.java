// Stand-in for the measurement SDK's generated protocol buffer message AI (minified name): keeps the values set on it by setter name; values read from the wire are kept as unknown fields.
package com.google.android.gms.internal.measurement;

import app.measurement.ProtoBuilder;

public final class AI extends eb {
    public AI() {
    }

    /** The immutable default instance. */
    public static AI extends_() {
        return (AI) eb.import_(AI.class);
    }

    /** A new builder starting from the default instance. */
    public static ProtoBuilder default_() {
        return (ProtoBuilder) extends_().native_(5);
    }

    public static void a(AI message, java.util.List value) {
        message.fields.put("a", value);
    }

    public static void c(AI message, int value) {
        message.fields.put("c", value);
    }

    public static void implements_(AI message, java.util.ArrayList value) {
        message.fields.put("implements_", value);
    }

    public static void protected_(AI message, java.util.ArrayList value) {
        message.fields.put("protected_", value);
    }

    public static void synchronized_(AI message, int value) {
        message.fields.put("synchronized_", value);
    }

    public static void volatile_(AI message, java.util.ArrayList value) {
        message.fields.put("volatile_", value);
    }

    /** Clears the field. */
    public static void b(AI message) {
        message.fields.remove("b");
    }

    /** Clears the field. */
    public static void instanceof_(AI message) {
        message.fields.remove("instanceof_");
    }

    /** Clears the field. */
    public static void interface_(AI message) {
        message.fields.remove("interface_");
    }

    /** Clears the field. */
    public static void transient_(AI message) {
        message.fields.remove("transient_");
    }
}
