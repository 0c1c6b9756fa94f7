// Stand-in for the Play services ads library's minified protobuf-lite message kI: the no-argument
// factories return a new message (or a builder for one), the parsers an empty message.
package com.google.android.gms.internal.ads;

public final class kI extends Rp {
    public static kI finally_() {
        return new kI();
    }

    /** The key bytes; the stand-in message holds none. */
    public ProtoBytes private_() {
        return ProtoBytes.EMPTY;
    }
}
