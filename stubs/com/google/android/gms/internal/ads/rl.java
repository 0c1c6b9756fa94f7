// Stand-in for the Play services ads library's minified protobuf-lite message rl: the static
// setters record their value, and the no-argument factories return a new message or a builder for one.
package com.google.android.gms.internal.ads;

public final class rl {
    private final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public static void finally_(rl message, Object value) {
        message.values.put("finally_", value);
    }

    public static void private_(rl message) {
        message.values.put("private_", Boolean.TRUE);
    }

}
