// Stand-in for the Play services ads library's minified class Ud, a protobuf-lite message: as a
// stand-in message it is empty, so its serialized size is 0 and its bytes are none.
package com.google.android.gms.internal.ads;

public class Ud extends Rp {
    /** The serialized size of the message under the given schema; an empty message takes none. */
    public int try_(Object schema) {
        return 0;
    }

    /** The message serialized to bytes; an empty message gives an empty array. */
    public byte[] do__2() {
        return new byte[0];
    }
}
