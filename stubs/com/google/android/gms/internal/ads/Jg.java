// Stand-in for the Play services ads library's minified protobuf-lite message Jg: the static
// setters record their value, and the no-argument factories return a new message or a builder for one.
package com.google.android.gms.internal.ads;

public final class Jg extends Rp {
    private final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public static bE extends_() {
        return new bE(new Jg());
    }

    public static void continue_(Jg message, Object value) {
        message.values.put("continue_", value);
    }

    public static void strictfp_(Jg message, Object value) {
        message.values.put("strictfp_", value);
    }

    /** The parameters message recorded by continue_, or an empty one. */
    public PN abstract_() {
        Object value = values.get("continue_");
        return value instanceof PN ? (PN) value : new PN();
    }

    /** The key size recorded by strictfp_, or 0. */
    public int default_() {
        Object value = values.get("strictfp_");
        return value instanceof Integer ? (Integer) value : 0;
    }

    /** Parsing is not modelled by the stand-in: returns an empty message. */
    public static Jg private_(Object data, Object registry) {
        return new Jg();
    }

}
