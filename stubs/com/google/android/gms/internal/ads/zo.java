// Stand-in for the Play services ads library's minified protobuf-lite message zo: the static
// setters record their value, and the no-argument factories return a new message or a builder for one.
package com.google.android.gms.internal.ads;

public final class zo {
    private final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public static zo interface_() {
        return new zo();
    }

    public static bE volatile_() {
        return new bE(new zo());
    }

    public static void a(zo message, Object value) {
        message.values.put("a", value);
    }

    public static void b(zo message, Object value) {
        message.values.put("b", value);
    }

    public static void c(zo message, Object value) {
        message.values.put("c", value);
    }

    public static void d(zo message, Object value) {
        message.values.put("d", value);
    }

    public static void default_(zo message, Object value) {
        message.values.put("default_", value);
    }

    public static void e(zo message, Object value) {
        message.values.put("e", value);
    }

    public static void extends_(zo message, Object value) {
        message.values.put("extends_", value);
    }

    public static void f(zo message, Object value) {
        message.values.put("f", value);
    }

    public static void finally_(zo message, Object value) {
        message.values.put("finally_", value);
    }

    public static void instanceof_(zo message, Object value) {
        message.values.put("instanceof_", value);
    }

    public static void l(zo message, Object value) {
        message.values.put("l", value);
    }

    public static void m(zo message, Object value) {
        message.values.put("m", value);
    }

    public static void synchronized_(zo message, Object value) {
        message.values.put("synchronized_", value);
    }

    // The kind of the stored signal and its timestamp. The stand-in does not model which setter
    // fills them (nor parsing a stored message), so both read 0 unless recorded under these names.
    public int j() {
        Object value = values.get("j");
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public long continue_() {
        Object value = values.get("continue_");
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }
}
