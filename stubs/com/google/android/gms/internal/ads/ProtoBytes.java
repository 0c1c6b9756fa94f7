// Stand-in for the protobuf-lite byte string that the Play services ads library's minified
// messages return for their bytes fields: for_() gives the bytes, else_() their count.
package com.google.android.gms.internal.ads;

public final class ProtoBytes {
    public static final ProtoBytes EMPTY = new ProtoBytes(new byte[0]);

    private final byte[] bytes;

    public ProtoBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] for_() {
        return bytes.clone();
    }

    public int else_() {
        return bytes.length;
    }

    /** The byte count, the same as else_(). */
    public int size() {
        return bytes.length;
    }
}
