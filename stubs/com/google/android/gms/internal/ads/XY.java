// Stand-in for the Play services ads library's minified protobuf-lite message XY: the no-argument
// factories return a new message (or a builder for one), the parsers an empty message.
package com.google.android.gms.internal.ads;

public final class XY extends Rp {
    /** Parsing is not modelled by the stand-in: returns an empty message. */
    public static XY package_(Object data, Object registry) {
        return new XY();
    }

    /** The key version; the stand-in keys are all version 0. */
    public int default_() {
        return 0;
    }

    /** The key bytes; the stand-in message holds none. */
    public ProtoBytes private_() {
        return ProtoBytes.EMPTY;
    }

}
