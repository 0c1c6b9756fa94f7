// Stand-in for the Play services ads library's minified protobuf-lite message zN: the static
// setters record their value, and the no-argument factories return a new message or a builder for one.
package com.google.android.gms.internal.ads;

public final class zN {
    private final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public static bE default_() {
        return new bE(new zN());
    }

    public static zN extends_() {
        return new zN();
    }

    public static void abstract_(zN message, Object value) {
        message.values.put("abstract_", value);
    }

    public static void finally_(zN message, Object value) {
        message.values.put("finally_", value);
    }

    public static void package_(zN message, Object value) {
        message.values.put("package_", value);
    }

    public static void private_(zN message, Object value) {
        message.values.put("private_", value);
    }

    public static void strictfp_(zN message, Object value) {
        message.values.put("strictfp_", value);
    }

    /** The message as bytes: the library writes the protobuf wire form; the stand-in writes each set field as name=value text, in name order. */
    public final byte[] do__2() {
        StringBuilder text = new StringBuilder();
        for (String name : new java.util.TreeSet<>(this.values.keySet())) {
            text.append(name).append('=').append(this.values.get(name)).append('\n');
        }
        return text.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
