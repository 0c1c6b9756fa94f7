package app.ads2;

import java.util.Comparator;

/**
 * Orders Fingerprints by size, then by value, so the head of ShingleSignature's queue is the one
 * to drop first.
 */
public final class FingerprintComparator implements Comparator<Object> {
    @Override
    public final int compare(Object first, Object second) {
        Fingerprint a = (Fingerprint) first;
        Fingerprint b = (Fingerprint) second;
        int bySize = Integer.compare(a.size, b.size);
        return bySize != 0 ? bySize : Long.compare(a.value, b.value);
    }
}
