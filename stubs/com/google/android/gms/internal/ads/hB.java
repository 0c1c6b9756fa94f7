// Stand-in for the Play services ads library's minified protobuf-lite message hB: the static
// setters record their value, and the no-argument factories return a new message or a builder for one.
package com.google.android.gms.internal.ads;

public final class hB extends Rp {
    private final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public static bE extends_() {
        return new bE(new hB());
    }

    public static hB finally_() {
        return new hB();
    }

    public static void abstract_(hB message) {
        message.values.put("abstract_", Boolean.TRUE);
    }

    public static void continue_(hB message, Object value) {
        message.values.put("continue_", value);
    }

}
