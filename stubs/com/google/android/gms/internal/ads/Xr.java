// Stand-in for the Play services ads library's minified protobuf-lite message Xr, the AES-CMAC
// key (key bytes and params with the tag size): the no-argument factories return a new message,
// and as a stand-in it holds no key bytes and default params.
package com.google.android.gms.internal.ads;

public final class Xr extends Rp {
    public static Xr finally_() {
        return new Xr();
    }

    /** The key bytes; the stand-in message holds none. */
    public ProtoBytes abstract_() {
        return ProtoBytes.EMPTY;
    }

    /** The key's params; the stand-in holds empty params. */
    public Params private_() {
        return new Params();
    }

    /** The params sub-message: default_() is the tag size, 0 when unset. */
    public static final class Params {
        public int default_() {
            return 0;
        }
    }
}
