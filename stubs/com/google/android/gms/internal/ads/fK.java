// Stand-in for the Play services ads library's minified protobuf-lite message fK: the no-argument
// factories return a new message (or a builder for one), the parsers an empty message.
package com.google.android.gms.internal.ads;

public final class fK {
    public static fK default_() {
        return new fK();
    }

}
