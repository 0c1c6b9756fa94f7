// Stand-in for the Play services ads library's minified protobuf-lite message FQ: the no-argument
// factories return a new message (or a builder for one), the parsers an empty message.
package com.google.android.gms.internal.ads;

public final class FQ extends Rp {
    /** Parsing is not modelled by the stand-in: returns an empty message. */
    public static FQ finally_(Object data, Object registry) {
        return new FQ();
    }

}
