// Stand-in for the Play services ads library's minified protobuf-lite message FM: the static
// setters record their value, and the no-argument factories return a new message or a builder for one.
package com.google.android.gms.internal.ads;

public final class FM {
    private final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public static bE default_() {
        return new bE(new FM());
    }

    public static void finally_(FM message) {
        message.values.put("finally_", Boolean.TRUE);
    }

    public static void package_(FM message, Object value) {
        message.values.put("package_", value);
    }

    public static void private_(FM message) {
        message.values.put("private_", Boolean.TRUE);
    }

}
