package app.ads2;

/**
 * Result of a KEM encapsulation: the encapsulated key sent to the recipient and the shared secret
 * kept by the sender.
 */
public final class EncapResult {
    public final byte[] enc;
    public final byte[] secret;

    public EncapResult(byte[] enc, byte[] secret) {
        this.enc = enc;
        this.secret = secret;
    }
}
