package app.ads2;

/**
 * One shingle kept for a signature: its rolling hash value, the shingle text (hash, the text that
 * Hasher digests) and the word count it was taken with. Two fingerprints are equal when value and
 * size are.
 */
public final class Fingerprint {
    public final long value;
    public final String hash;
    public final int size;

    public Fingerprint(long value, String hash, int size) {
        this.value = value;
        this.hash = hash;
        this.size = size;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !(other instanceof Fingerprint)) {
            return false;
        }
        Fingerprint fingerprint = (Fingerprint) other;
        return fingerprint.value == this.value && fingerprint.size == this.size;
    }

    @Override
    public final int hashCode() {
        return (int) this.value;
    }
}
