// Stand-in for the Play services ads library's minified protobuf-lite message fA: the no-argument
// factories return a new message (or a builder for one), the parsers an empty message.
package com.google.android.gms.internal.ads;

public final class fA {
    public static fA package_() {
        return new fA();
    }

    /** Parsing is not modelled by the stand-in: returns an empty message. */
    public static fA abstract_(Object data, Object registry) {
        return new fA();
    }

}
