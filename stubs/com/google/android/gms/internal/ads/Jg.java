// Stand-in for the Play services ads library's minified protobuf-lite message Jg: the static
// setters record their value, and the no-argument factories return a new message or a builder for one.
package com.google.android.gms.internal.ads;

public final class Jg {
    private final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public static bE extends_() {
        return new bE(new Jg());
    }

    public static void continue_(Jg message, Object value) {
        message.values.put("continue_", value);
    }

    public static void strictfp_(Jg message, Object value) {
        message.values.put("strictfp_", value);
    }

    /** Parsing is not modelled by the stand-in: returns an empty message. */
    public static Jg private_(Object data, Object registry) {
        return new Jg();
    }

}
