// Stand-in for the Play services ads library's minified protobuf-lite message Gv: the static
// setters record their value, and the no-argument factories return a new message or a builder for one.
package com.google.android.gms.internal.ads;

public final class Gv {
    private final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public static void finally_(Gv message, Object value) {
        message.values.put("finally_", value);
    }

}
