// Stand-in for the Play services ads library's minified protobuf-lite message mC: the static
// setters record their value, and the no-argument factories return a new message or a builder for one.
package com.google.android.gms.internal.ads;

public final class mC {
    private final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public static bE default_() {
        return new bE(new mC());
    }

    public static void abstract_(mC message, Object value) {
        message.values.put("abstract_", value);
    }

    public static void continue_(mC message, Object value) {
        message.values.put("continue_", value);
    }

    public static void finally_(mC message, Object value) {
        message.values.put("finally_", value);
    }

    public static void package_(mC message, Object value) {
        message.values.put("package_", value);
    }

    public static void private_(mC message, Object value) {
        message.values.put("private_", value);
    }

}
