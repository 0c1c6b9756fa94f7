// Stand-in for the Play services ads library's minified protobuf-lite message kw: the no-argument
// factories return a new message (or a builder for one), the parsers an empty message. It is the
// AES-EAX key: version, key bytes and params.
package com.google.android.gms.internal.ads;

public final class kw extends Rp {
    public static kw finally_() {
        return new kw();
    }

    /** Parsing is not modelled by the stand-in: returns an empty message. */
    public static kw package_(Object data, Object registry) {
        return new kw();
    }

    private final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public static bE extends_() {
        return new bE(new kw());
    }

    /** Records the key version. */
    public static void continue_(kw message, int version) {
        message.values.put("default_", version);
    }

    /** Records the key bytes. */
    public static void interface_(kw message, ProtoBytes keyValue) {
        message.values.put("abstract_", keyValue);
    }

    /** Records the key's params. */
    public static void volatile_(kw message, fY params) {
        message.values.put("private_", params);
    }

    /** The key version; 0 unless one was recorded. */
    public int default_() {
        Object value = values.get("default_");
        return value instanceof Integer ? (Integer) value : 0;
    }

    /** The key bytes; none unless they were recorded. */
    public ProtoBytes abstract_() {
        Object value = values.get("abstract_");
        return value instanceof ProtoBytes ? (ProtoBytes) value : ProtoBytes.EMPTY;
    }

    /** The key's params (IV size); an empty params message unless one was recorded. */
    public fY private_() {
        Object value = values.get("private_");
        return value instanceof fY ? (fY) value : new fY();
    }
}
