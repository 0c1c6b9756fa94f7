// Stand-in for the Play services ads library's minified protobuf-lite message jd: the no-argument
// factories return a new message (or a builder for one), the parsers an empty message. It is the
// HMAC key: version, key bytes and params; the static setters record their value.
package com.google.android.gms.internal.ads;

public final class jd extends Rp {
    public static jd finally_() {
        return new jd();
    }

    /** Parsing is not modelled by the stand-in: returns an empty message. */
    public static jd private_(Object data, Object registry) {
        return new jd();
    }

    private final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public static bE extends_() {
        return new bE(new jd());
    }

    /** Records the key version. */
    public static void strictfp_(jd message, int version) {
        message.values.put("default_", version);
    }

    /** Records the key bytes. */
    public static void interface_(jd message, ProtoBytes keyValue) {
        message.values.put("continue_", keyValue);
    }

    /** Records the HMAC params. */
    public static void volatile_(jd message, Qd params) {
        message.values.put("abstract_", params);
    }

    /** The key version; 0 unless one was recorded. */
    public int default_() {
        Object value = values.get("default_");
        return value instanceof Integer ? (Integer) value : 0;
    }

    /** The key bytes; none unless they were recorded. */
    public ProtoBytes continue_() {
        Object value = values.get("continue_");
        return value instanceof ProtoBytes ? (ProtoBytes) value : ProtoBytes.EMPTY;
    }

    /** The HMAC params (hash type and tag size); empty params unless recorded. */
    public Qd abstract_() {
        Object value = values.get("abstract_");
        return value instanceof Qd ? (Qd) value : new Qd();
    }
}
