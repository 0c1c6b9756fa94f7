package app.ads2;

/** The key material a KeyHandle holds. */
public final class KeyData {
    public KeyData() {
    }
}
