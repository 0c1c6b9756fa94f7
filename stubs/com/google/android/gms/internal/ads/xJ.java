// Stand-in for the Play services ads library's minified protobuf-lite message xJ: the static
// setters record their value, and the no-argument factories return a new message or a builder for one.
package com.google.android.gms.internal.ads;

public final class xJ {
    private final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public static xJ default_() {
        return new xJ();
    }

    public static void package_(xJ message, Object value) {
        message.values.put("package_", value);
    }

}
