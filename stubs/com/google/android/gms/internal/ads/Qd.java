// Stand-in for the Play services ads library's minified protobuf-lite message Qd: the static
// setters record their value, and the no-argument factories return a new message or a builder for one.
package com.google.android.gms.internal.ads;

public final class Qd extends Rp {
    private final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public static bE extends_() {
        return new bE(new Qd());
    }

    public static Qd finally_() {
        return new Qd();
    }

    public static void continue_(Qd message, Object value) {
        message.values.put("continue_", value);
    }

    public static void private_(Qd message, Object value) {
        message.values.put("private_", value);
    }

    /** The hash type, as recorded by continue_; 0 when unset. */
    public int abstract_() {
        Object value = values.get("continue_");
        return value instanceof Integer ? (Integer) value : 0;
    }

    /** The tag size in bytes, as recorded by private_; 0 when unset. */
    public int default_() {
        Object value = values.get("private_");
        return value instanceof Integer ? (Integer) value : 0;
    }
}
