// Stand-in for the Play services ads library's minified protobuf-lite message op: the static
// setters record their value, and the no-argument factories return a new message or a builder for one.
package com.google.android.gms.internal.ads;

public final class op {
    private final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public static bE default_() {
        return new bE(new op());
    }

    public static op finally_() {
        return new op();
    }

    public static void package_(op message, Object value) {
        message.values.put("package_", value);
    }

    public static void private_(op message, Object value) {
        message.values.put("private_", value);
    }

}
