// Stand-in for the Play services ads library's minified protobuf-lite message HV: the static
// setters record their value, and the no-argument factories return a new message or a builder for one.
package com.google.android.gms.internal.ads;

public final class HV {
    private final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public static bE extends_() {
        return new bE(new HV());
    }

    public static HV finally_() {
        return new HV();
    }

    public static void continue_(HV message, Object value) {
        message.values.put("continue_", value);
    }

    public static void strictfp_(HV message, Object value) {
        message.values.put("strictfp_", value);
    }

}
