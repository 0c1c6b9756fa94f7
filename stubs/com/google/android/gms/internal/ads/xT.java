// Stand-in for the Play services ads library's minified protobuf-lite message xT: the static
// setters record their value, and the no-argument factories return a new message or a builder for one.
package com.google.android.gms.internal.ads;

public final class xT {
    private final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public static xT extends_() {
        return new xT();
    }

    public static void transient_(xT message, Object value) {
        message.values.put("transient_", value);
    }

}
