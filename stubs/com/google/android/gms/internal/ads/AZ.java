// Stand-in for the Play services ads library's minified protobuf-lite message AZ: the static
// setters record their value, and the no-argument factories return a new message or a builder for one.
package com.google.android.gms.internal.ads;

/**
 * Each setter stores its value in one map under the setter's own name, so calling a setter again
 * replaces the earlier value, and g records true instead of taking a value. default_ wraps a new
 * message in a bE builder, while extends_ returns the bare message.
 */
public final class AZ {
    private final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public static bE default_() {
        return new bE(new AZ());
    }

    public static AZ extends_() {
        return new AZ();
    }

    public static void a(AZ message, Object value) {
        message.values.put("a", value);
    }

    public static void abstract_(AZ message, Object value) {
        message.values.put("abstract_", value);
    }

    public static void b(AZ message, Object value) {
        message.values.put("b", value);
    }

    public static void c(AZ message, Object value) {
        message.values.put("c", value);
    }

    public static void continue_(AZ message, Object value) {
        message.values.put("continue_", value);
    }

    public static void d(AZ message, Object value) {
        message.values.put("d", value);
    }

    public static void e(AZ message, Object value) {
        message.values.put("e", value);
    }

    public static void f(AZ message, Object value) {
        message.values.put("f", value);
    }

    public static void finally_(AZ message, Object value) {
        message.values.put("finally_", value);
    }

    public static void g(AZ message) {
        message.values.put("g", Boolean.TRUE);
    }

    public static void implements_(AZ message, Object value) {
        message.values.put("implements_", value);
    }

    public static void instanceof_(AZ message, Object value) {
        message.values.put("instanceof_", value);
    }

    public static void interface_(AZ message, Object value) {
        message.values.put("interface_", value);
    }

    public static void package_(AZ message, Object value) {
        message.values.put("package_", value);
    }

    public static void private_(AZ message, Object value) {
        message.values.put("private_", value);
    }

    public static void protected_(AZ message, Object value) {
        message.values.put("protected_", value);
    }

    public static void strictfp_(AZ message, Object value) {
        message.values.put("strictfp_", value);
    }

    public static void synchronized_(AZ message, Object value) {
        message.values.put("synchronized_", value);
    }

    public static void transient_(AZ message, Object value) {
        message.values.put("transient_", value);
    }

    public static void volatile_(AZ message, Object value) {
        message.values.put("volatile_", value);
    }

}
