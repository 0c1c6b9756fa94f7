// Stand-in for the Play services ads library's minified protobuf-lite message id: the no-argument
// factories return a new message (or a builder for one), the parsers an empty message.
package com.google.android.gms.internal.ads;

public final class id {
    public static id default_() {
        return new id();
    }

}
