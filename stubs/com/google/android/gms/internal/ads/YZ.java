// Stand-in for the Play services ads library's minified protobuf-lite message YZ: the static
// setters record their value, and the no-argument factories return a new message or a builder for one.
package com.google.android.gms.internal.ads;

public final class YZ {
    private final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public static bE extends_() {
        return new bE(new YZ());
    }

    public static YZ finally_() {
        return new YZ();
    }

    public static void interface_(YZ message, Object value) {
        message.values.put("interface_", value);
    }

    public static void strictfp_(YZ message) {
        message.values.put("strictfp_", Boolean.TRUE);
    }

    public static void volatile_(YZ message, Object value) {
        message.values.put("volatile_", value);
    }

}
