// Stand-in for the Play services ads library's minified protobuf-lite message ZZ: the no-argument
// factories return a new message (or a builder for one), the parsers an empty message.
package com.google.android.gms.internal.ads;

public final class ZZ {
    public static ZZ extends_() {
        return new ZZ();
    }

}
