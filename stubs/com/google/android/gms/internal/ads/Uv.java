// Stand-in for the Play services ads library's minified protobuf-lite message Uv: the static
// setters record their value, and the no-argument factories return a new message or a builder for one.
package com.google.android.gms.internal.ads;

public final class Uv {
    private final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public static bE default_() {
        return new bE(new Uv());
    }

    public static Uv extends_() {
        return new Uv();
    }

    public static void finally_(Uv message, Object value) {
        message.values.put("finally_", value);
    }

}
