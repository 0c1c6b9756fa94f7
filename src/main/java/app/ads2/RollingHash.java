package app.ads2;

import java.util.PriorityQueue;

/**
 * The polynomial rolling hash of word windows used by ShingleSignature: base 16785407, modulus
 * 1073807359, each word entering as (WordSplitter.hash(word) + 2147483647) mod the modulus.
 */
public final class RollingHash {
    private RollingHash() {
    }

    /** base to the power exponent, modulo 1073807359, by repeated squaring. */
    public static long modPow(long base, int exponent) {
        if (exponent == 0) {
            return 1L;
        }
        if (exponent == 1) {
            return base;
        }
        long half = modPow((base * base) % 1073807359L, exponent / 2);
        return exponent % 2 == 0 ? half % 1073807359L : (base * half) % 1073807359L;
    }

    /** The hash of the first count words. */
    public static long hashWindow(String[] words, int count) {
        long hash = (WordSplitter.hash(words[0]) + 2147483647L) % 1073807359L;
        for (int i = 1; i < count; i++) {
            hash = (((hash * 16785407L) % 1073807359L) + ((WordSplitter.hash(words[i]) + 2147483647L) % 1073807359L)) % 1073807359L;
        }
        return hash;
    }

    /** The count words from start joined by single spaces; "" (logged) when the words run out. */
    public static String window(String[] words, int start, int count) {
        int end = start + count;
        if (words.length < end) {
            AdLog.errorWithString("Unable to construct shingle");
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int i = start;
        while (i < end - 1) {
            builder.append(words[i]);
            builder.append(' ');
            i++;
        }
        builder.append(words[end - 1]);
        return builder.toString();
    }

    /**
     * Offers a fingerprint to the queue, which keeps at most limit of them. A full queue takes it
     * only when its head is not larger in size and value; an equal fingerprint is never added
     * twice. When the queue grows past limit its head is dropped.
     */
    public static void add(int limit, long value, String text, int size, PriorityQueue queue) {
        Fingerprint fingerprint = new Fingerprint(value, text, size);
        if (queue.size() == limit) {
            Fingerprint head = (Fingerprint) queue.peek();
            if (head.size > fingerprint.size || head.value > fingerprint.value) {
                return;
            }
        }
        if (queue.contains(fingerprint)) {
            return;
        }
        queue.add(fingerprint);
        if (queue.size() > limit) {
            queue.poll();
        }
    }
}
