// Stand-in for the measurement SDK's generated protocol buffer message op (minified name): keeps the values set on it by setter name; values read from the wire are kept as unknown fields.
package com.google.android.gms.internal.measurement;

public final class op extends eb {
    public op() {
    }

    /** The immutable default instance. */
    public static op Q0() {
        return (op) eb.import_(op.class);
    }

    public static void L(op message, int value) {
        message.fields.put("L", value);
    }

    public static void N(op message, xV value) {
        message.fields.put("N", value);
    }

    public static void c(op message, long value) {
        message.fields.put("c", value);
    }

    public static void e(op message, java.util.ArrayList value) {
        message.fields.put("e", value);
    }

    public static void r(op message, String value) {
        message.fields.put("r", value);
    }

    public static void synchronized_(op message, java.util.ArrayList value) {
        message.fields.put("synchronized_", value);
    }

    public static void transient_(op message, int value) {
        message.fields.put("transient_", value);
    }

    /** Clears the field. */
    public static void A(op message) {
        message.fields.remove("A");
    }

    /** Clears the field. */
    public static void T(op message) {
        message.fields.remove("T");
    }

    /** Clears the field. */
    public static void V(op message) {
        message.fields.remove("V");
    }

    /** Clears the field. */
    public static void k(op message) {
        message.fields.remove("k");
    }

    /** Clears the field. */
    public static void m(op message) {
        message.fields.remove("m");
    }

    /** Clears the field. */
    public static void s(op message) {
        message.fields.remove("s");
    }

    /** Clears the field. */
    public static void w(op message) {
        message.fields.remove("w");
    }

    public final String T0() {
        Object value = fields.get("r");
        return value != null ? (String) value : "";
    }

    public final String default_() {
        Object value = fields.get("default_");
        return value != null ? (String) value : "";
    }

    /** Sets element index of the repeated Uy field. */
    public static void implements_(op message, int index, Uy value) {
        java.util.ArrayList list = (java.util.ArrayList) message.fields.computeIfAbsent("implements_", k -> new java.util.ArrayList());
        while (list.size() <= index) {
            list.add(null);
        }
        list.set(index, value);
    }
}
