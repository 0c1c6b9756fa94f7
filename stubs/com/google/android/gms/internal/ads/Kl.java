// Stand-in for the Play services ads library's minified protobuf-lite message Kl: the no-argument
// factories return a new message (or a builder for one), the parsers an empty message.
package com.google.android.gms.internal.ads;

public final class Kl {
    public static Kl extends_() {
        return new Kl();
    }

}
