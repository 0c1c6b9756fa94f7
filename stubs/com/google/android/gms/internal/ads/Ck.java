// Stand-in for the Play services ads library's minified protobuf-lite message Ck: the static
// setters record their value, and the no-argument factories return a new message or a builder for one.
package com.google.android.gms.internal.ads;

public final class Ck {
    private final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public static bE default_() {
        return new bE(new Ck());
    }

    public static Ck extends_() {
        return new Ck();
    }

    public static void finally_(Ck message, Object value) {
        message.values.put("finally_", value);
    }

    public static void package_(Ck message, Object value) {
        message.values.put("package_", value);
    }

    public static void private_(Ck message) {
        message.values.put("private_", Boolean.TRUE);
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
