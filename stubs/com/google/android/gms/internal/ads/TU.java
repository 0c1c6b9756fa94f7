// Stand-in for the Play services ads library's minified protobuf-lite message TU: the static
// setters record their value, and the no-argument factories return a new message or a builder for one.
package com.google.android.gms.internal.ads;

/**
 * Each setter stores its value in one map under the setter's own name, so calling a setter again
 * replaces the earlier value. F returns a bare new message, while l wraps one in a bE builder.
 */
public final class TU {
    private final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public static TU F() {
        return new TU();
    }

    public static bE l() {
        return new bE(new TU());
    }

    public static void A(TU message, Object value) {
        message.values.put("A", value);
    }

    public static void C(TU message, Object value) {
        message.values.put("C", value);
    }

    public static void K(TU message, Object value) {
        message.values.put("K", value);
    }

    public static void L(TU message, Object value) {
        message.values.put("L", value);
    }

    public static void M(TU message, Object value) {
        message.values.put("M", value);
    }

    public static void N(TU message, Object value) {
        message.values.put("N", value);
    }

    public static void O(TU message, Object value) {
        message.values.put("O", value);
    }

    public static void U(TU message, Object value) {
        message.values.put("U", value);
    }

    public static void V(TU message, Object value) {
        message.values.put("V", value);
    }

    public static void W(TU message, Object value) {
        message.values.put("W", value);
    }

    public static void X(TU message, Object value) {
        message.values.put("X", value);
    }

    public static void Y(TU message, Object value) {
        message.values.put("Y", value);
    }

    public static void Z(TU message, Object value) {
        message.values.put("Z", value);
    }

    public static void a(TU message, Object value) {
        message.values.put("a", value);
    }

    public static void e(TU message, Object value) {
        message.values.put("e", value);
    }

    public static void f(TU message, Object value) {
        message.values.put("f", value);
    }

    public static void g(TU message, Object value) {
        message.values.put("g", value);
    }

    public static void i(TU message, Object value) {
        message.values.put("i", value);
    }

    public static void instanceof_(TU message, Object value) {
        message.values.put("instanceof_", value);
    }

    public static void j(TU message, Object value) {
        message.values.put("j", value);
    }

    public static void k(TU message, Object value) {
        message.values.put("k", value);
    }

    public static void o(TU message, Object value) {
        message.values.put("o", value);
    }

    public static void p(TU message, Object value) {
        message.values.put("p", value);
    }

    public static void protected_(TU message, Object value) {
        message.values.put("protected_", value);
    }

    public static void q(TU message, Object value) {
        message.values.put("q", value);
    }

    public static void synchronized_(TU message, Object value) {
        message.values.put("synchronized_", value);
    }

    public static void t(TU message, Object value) {
        message.values.put("t", value);
    }

    public static void y(TU message, Object value) {
        message.values.put("y", value);
    }

    public static void z(TU message, Object value) {
        message.values.put("z", value);
    }

    /**
     * Parsing is not modelled by the stand-in: returns an empty message. The library's parse
     * throws the protocol buffer parse failure (app.ads2.ParseException here) on bad bytes.
     */
    public static TU G(Object data, Object registry) throws app.ads2.ParseException {
        // Both data and registry are ignored, so this stub never throws the declared
        // ParseException, whatever bytes it is given.
        return new TU();
    }

}
