// Stand-in for the Play services ads library's minified protobuf-lite message MZ: the no-argument
// factories return a new message (or a builder for one), the parsers an empty message.
package com.google.android.gms.internal.ads;

public final class MZ {
    public static MZ extends_() {
        return new MZ();
    }

    // The HPKE parameters the message carries: the KEM, KDF and AEAD identifiers (0 when unset).
    private int kem;
    private int kdf;
    private int aead;

    public int abstract_() {
        return this.kem;
    }

    public int private_() {
        return this.kdf;
    }

    public int package_() {
        return this.aead;
    }

}
