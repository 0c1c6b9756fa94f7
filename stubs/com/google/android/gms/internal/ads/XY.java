// Stand-in for the Play services ads library's minified protobuf-lite message XY: the no-argument
// factories return a new message (or a builder for one), the parsers an empty message, and the
// static setters record their value.
package com.google.android.gms.internal.ads;

public final class XY extends Rp {
    /** Parsing is not modelled by the stand-in: returns an empty message. */
    public static XY package_(Object data, Object registry) {
        return new XY();
    }

    private final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public static bE extends_() {
        return new bE(new XY());
    }

    /** Records the key version. */
    public static void continue_(XY message, int version) {
        message.values.put("default_", version);
    }

    /** Records the key bytes. */
    public static void interface_(XY message, ProtoBytes keyValue) {
        message.values.put("private_", keyValue);
    }

    /** The key version; 0 unless one was recorded. */
    public int default_() {
        Object value = values.get("default_");
        return value instanceof Integer ? (Integer) value : 0;
    }

    /** The key bytes; none unless they were recorded. */
    public ProtoBytes private_() {
        Object value = values.get("private_");
        return value instanceof ProtoBytes ? (ProtoBytes) value : ProtoBytes.EMPTY;
    }

}
