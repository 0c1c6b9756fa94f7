// Stand-in for the Play services ads library's minified protobuf-lite message PA: the static
// setters record their value, and the no-argument factories return a new message or a builder for one.
package com.google.android.gms.internal.ads;

public final class PA {
    private final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public static PA package_() {
        return new PA();
    }

    public static void abstract_(PA message, Object value) {
        message.values.put("abstract_", value);
    }

    public static void implements_(PA message, Object value) {
        message.values.put("implements_", value);
    }

    public static void interface_(PA message, Object value) {
        message.values.put("interface_", value);
    }

    public static void protected_(PA message, Object value) {
        message.values.put("protected_", value);
    }

    public static void volatile_(PA message, Object value) {
        message.values.put("volatile_", value);
    }

}
