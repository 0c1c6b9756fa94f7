// Stand-in for the Play services ads library's minified protobuf-lite message wT: the static
// setters record their value, and the no-argument factories return a new message or a builder for one.
package com.google.android.gms.internal.ads;

public final class wT {
    public static wT default_() {
        return new wT();
    }

}
