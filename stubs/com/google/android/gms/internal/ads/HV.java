// Stand-in for the Play services ads library's minified protobuf-lite message HV: the static
// setters record their value, and the no-argument factories return a new message or a builder for one.
package com.google.android.gms.internal.ads;

public final class HV extends Rp {
    private final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public static bE extends_() {
        return new bE(new HV());
    }

    public static HV finally_() {
        return new HV();
    }

    public static void continue_(HV message, Object value) {
        message.values.put("continue_", value);
    }

    public static void strictfp_(HV message, Object value) {
        message.values.put("strictfp_", value);
    }

    /** Parsing is not modelled by the stand-in: returns an empty message. */
    public static HV package_(Object data, Object registry) {
        return new HV();
    }

    /** The key size in bytes, as recorded by strictfp_; 0 when unset. */
    public int default_() {
        Object value = values.get("strictfp_");
        return value instanceof Integer ? (Integer) value : 0;
    }

    /** The HMAC params recorded by continue_; empty params when unset. */
    public Qd abstract_() {
        Object value = values.get("continue_");
        return value instanceof Qd ? (Qd) value : new Qd();
    }
}
