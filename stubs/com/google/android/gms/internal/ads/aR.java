// Stand-in for the Play services ads library's minified protobuf-lite message aR: the static
// setters record their value, and the no-argument factories return a new message or a builder for one.
package com.google.android.gms.internal.ads;

public final class aR extends Rp {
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

    /** Parsing is not modelled by the stand-in: returns an empty message. */
    public static aR package_(Object data, Object registry) {
        return new aR();
    }

    /** The key size in bytes, as recorded by continue_; 0 when none was set. */
    public int default_() {
        Object value = values.get("continue_");
        return value instanceof Integer ? (Integer) value : 0;
    }

    /** The params recorded by abstract_; an empty params message when none was set. */
    public fY abstract_() {
        Object value = values.get("abstract_");
        return value instanceof fY ? (fY) value : new fY();
    }
}
