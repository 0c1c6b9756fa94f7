// Stand-in for the Play services ads library's minified protobuf-lite message ZA: the no-argument
// factories return a new message (or a builder for one), the parsers an empty message.
package com.google.android.gms.internal.ads;

public final class ZA extends Rp {
    /** Parsing is not modelled by the stand-in: returns an empty message. */
    public static ZA abstract_(Object data, Object registry) {
        return new ZA();
    }

    /** The HPKE parameters (KEM, KDF and AEAD ids); the stand-in message holds unset ones. */
    public MZ extends_() {
        return new MZ();
    }

    /** The recipient's public key bytes; the stand-in message holds none. */
    public ProtoBytes continue_() {
        return ProtoBytes.EMPTY;
    }

    /** The key version; the stand-in keys are all version 0. */
    public int default_() {
        return 0;
    }

    /** Whether the key carries HPKE parameters; the stand-in message has none set. */
    public boolean protected_() {
        return false;
    }
}
