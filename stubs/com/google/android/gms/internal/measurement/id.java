// Stand-in for the measurement SDK's generated protocol buffer message id (minified name): keeps the values set on it by setter name; values read from the wire are kept as unknown fields.
package com.google.android.gms.internal.measurement;

public final class id extends eb {
    public id() {
    }

    /** The immutable default instance. */
    public static id return_() {
        return (id) eb.import_(id.class);
    }

    public final int private_() {
        Object value = fields.get("private_");
        return value != null ? (Integer) value : 0;
    }

    public final int public_() {
        Object value = fields.get("public_");
        return value != null ? (Integer) value : 0;
    }

    public final String switch_() {
        Object value = fields.get("switch_");
        return value != null ? (String) value : "";
    }

    public final boolean default_() {
        Object value = fields.get("default_");
        return value != null ? (Boolean) value : false;
    }

    public final boolean finally_() {
        Object value = fields.get("finally_");
        return value != null ? (Boolean) value : false;
    }

    public final boolean package_() {
        Object value = fields.get("package_");
        return value != null ? (Boolean) value : false;
    }

    public final java.util.List throws_() {
        Object value = fields.get("throws_");
        return value != null ? (java.util.List) value : java.util.Collections.emptyList();
    }
}
