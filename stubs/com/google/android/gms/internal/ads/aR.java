// Stand-in for the Play services ads library's minified protobuf-lite message aR: the static
// setters record their value, and the no-argument factories return a new message or a builder for one.
package com.google.android.gms.internal.ads;

public final class aR {
    private final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public static bE extends_() {
        return new bE(new aR());
    }

    public static aR finally_() {
        return new aR();
    }

    public static void abstract_(aR message, Object value) {
        message.values.put("abstract_", value);
    }

    public static void continue_(aR message, Object value) {
        message.values.put("continue_", value);
    }

}
