// Stand-in for the measurement SDK's generated protocol buffer message QI (minified name): keeps the values set on it by setter name; values read from the wire are kept as unknown fields.
package com.google.android.gms.internal.measurement;

public final class QI extends eb {
    public QI() {
    }

    /** The immutable default instance. */
    public static QI return_() {
        return (QI) eb.import_(QI.class);
    }

    public final int private_() {
        Object value = fields.get("private_");
        return value != null ? (Integer) value : 0;
    }

    public final boolean extends_() {
        Object value = fields.get("extends_");
        return value != null ? (Boolean) value : false;
    }

    public final Boolean default_() {
        Object value = fields.get("default_");
        return value != null ? (Boolean) value : Boolean.FALSE;
    }

    public final boolean finally_() {
        Object value = fields.get("finally_");
        return value != null ? (Boolean) value : false;
    }

    public final Double public_() {
        Object value = fields.get("public_");
        return value != null ? (Double) value : 0.0;
    }

    public final boolean package_() {
        Object value = fields.get("package_");
        return value != null ? (Boolean) value : false;
    }

    public final String switch_() {
        Object value = fields.get("switch_");
        return value != null ? (String) value : "";
    }

    public final java.util.List throws_() {
        Object value = fields.get("throws_");
        return value != null ? (java.util.List) value : java.util.Collections.emptyList();
    }

    public final String static_() {
        Object value = fields.get("static_");
        return value != null ? (String) value : "";
    }
}
