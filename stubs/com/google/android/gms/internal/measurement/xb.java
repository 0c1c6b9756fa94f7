// Stand-in for the measurement SDK's generated protocol buffer message xb (minified name): keeps the values set on it by setter name; values read from the wire are kept as unknown fields.
package com.google.android.gms.internal.measurement;

public final class xb extends eb {
    public xb() {
    }

    public final int continue_() {
        Object value = fields.get("continue_");
        return value != null ? (Integer) value : 0;
    }

    public final String static_() {
        Object value = fields.get("static_");
        return value != null ? (String) value : "";
    }

    public final String switch_() {
        Object value = fields.get("switch_");
        return value != null ? (String) value : "";
    }

    public final String throws_() {
        Object value = fields.get("throws_");
        return value != null ? (String) value : "";
    }

    public final boolean abstract_() {
        Object value = fields.get("abstract_");
        return value != null ? (Boolean) value : false;
    }

    public final boolean extends_() {
        Object value = fields.get("extends_");
        return value != null ? (Boolean) value : false;
    }

    public final boolean finally_() {
        Object value = fields.get("finally_");
        return value != null ? (Boolean) value : false;
    }

    public final boolean private_() {
        Object value = fields.get("private_");
        return value != null ? (Boolean) value : false;
    }
}
