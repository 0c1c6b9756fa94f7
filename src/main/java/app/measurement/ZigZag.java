/*
 * Two static helpers apply one formula to 32-bit and 64-bit inputs.
 */
package app.measurement;

// Decodes ZigZag-encoded values.
public class ZigZag {
    public static int decode(int i) {
        // For example, 3 gives -1 ^ 1 = -2 and 4 gives 0 ^ 2 = 2. The unsigned shift keeps the
        // sign bit from spreading.
        return (-(i & 1)) ^ (i >>> 1);
    }

    public static long decodeLong(long j) {
        return (-(j & 1)) ^ (j >>> 1);
    }
}
