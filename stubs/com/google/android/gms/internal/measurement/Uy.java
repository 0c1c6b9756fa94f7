// Stand-in for the measurement SDK's generated protocol buffer message Uy (minified name): keeps the values set on it by setter name; values read from the wire are kept as unknown fields.
package com.google.android.gms.internal.measurement;

public final class Uy extends eb {
    public Uy() {
    }

    public final long switch_() {
        Object value = fields.get("switch_");
        return value != null ? (Long) value : 0L;
    }

    public final int do__2() {
        Object value = fields.get("do__2");
        return value != null ? (Integer) value : 0;
    }
}
