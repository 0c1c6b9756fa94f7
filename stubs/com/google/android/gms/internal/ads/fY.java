// Stand-in for the Play services ads library's minified protobuf-lite message fY: the static
// setters record their value, and the no-argument factories return a new message or a builder for one.
package com.google.android.gms.internal.ads;

public final class fY {
    private final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public static bE extends_() {
        return new bE(new fY());
    }

    public static void private_(fY message) {
        message.values.put("private_", Boolean.TRUE);
    }

    /** The IV size in bytes; the stand-in params carry no value, so 0. */
    public int default_() {
        return 0;
    }
}
