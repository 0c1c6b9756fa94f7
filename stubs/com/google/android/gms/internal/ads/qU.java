// Stand-in for the Play services ads library's minified protobuf-lite message qU: the static
// setters record their value, and the no-argument factories return a new message or a builder for one.
package com.google.android.gms.internal.ads;

public final class qU {
    private final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public static bE default_() {
        return new bE(new qU());
    }

    public static qU extends_() {
        return new qU();
    }

    public static void abstract_(qU message, Object value) {
        message.values.put("abstract_", value);
    }

    public static void continue_(qU message, Object value) {
        message.values.put("continue_", value);
    }

}
