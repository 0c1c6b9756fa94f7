// Stand-in for the Play services ads library's minified protobuf-lite message pO: the static
// setters record their value, and the no-argument factories return a new message or a builder for one.
package com.google.android.gms.internal.ads;

public final class pO {
    private final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public static pO default_() {
        return new pO();
    }

    public static void private_(pO message, Object value) {
        message.values.put("private_", value);
    }

}
