// Stand-in for the Play services ads library's minified protobuf-lite message aV: the static
// setters record their value, and the no-argument factories return a new message or a builder for one.
package com.google.android.gms.internal.ads;

public final class aV {
    private final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public static bE extends_() {
        return new bE(new aV());
    }

    public static aV finally_() {
        return new aV();
    }

    public static void package_(aV message) {
        message.values.put("package_", Boolean.TRUE);
    }

    public static void private_(aV message, Object value) {
        message.values.put("private_", value);
    }

}
