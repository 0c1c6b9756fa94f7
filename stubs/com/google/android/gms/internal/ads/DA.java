// Stand-in for the Play services ads library's minified protobuf-lite message DA: the no-argument
// factories return a new message (or a builder for one), the parsers an empty message.
package com.google.android.gms.internal.ads;

public final class DA {
    public static DA default_() {
        return new DA();
    }

}
