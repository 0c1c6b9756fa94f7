// Stand-in for the Play services ads library's minified protobuf-lite message Kt, a key holding
// only its key bytes: as a stand-in message it holds none.
package com.google.android.gms.internal.ads;

public final class Kt extends Rp {
    /** The key bytes; the stand-in message holds none. */
    public ProtoBytes private_() {
        return ProtoBytes.EMPTY;
    }
}
