// Stand-in for the Play services ads library's minified protobuf-lite message OK: the static
// setters record their value, and the no-argument factories return a new message or a builder for one.
package com.google.android.gms.internal.ads;

public final class OK {
    private final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public static bE default_() {
        return new bE(new OK());
    }

    public static OK extends_() {
        return new OK();
    }

    public static void finally_(OK message, Object value) {
        message.values.put("finally_", value);
    }

    public static void package_(OK message) {
        message.values.put("package_", Boolean.TRUE);
    }

}
