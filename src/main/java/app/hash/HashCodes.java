package app.hash;

public final class HashCodes {
    private HashCodes() {
    }

    /**
     * Folds the hash of value into an accumulated hash: (hash + value.hashCode()) * multiplier.
     * PropertyReferenceBase passes the owner's hash already multiplied by 31.
     */
    public static int combine(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
