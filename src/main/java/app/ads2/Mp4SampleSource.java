/*
 * Sets up a BinarySearchLoop over a ScrTimestampSeeker for the frame and provides a helper that
 * reads a big-endian int.
 */
package app.ads2;

public final class Mp4SampleSource extends BinarySearchLoop
{
    public Mp4SampleSource(final Frame frame, final long n, final long n2) {
        super(new TaskRegistry.LockHolder(), new ScrTimestampSeeker(frame), n, n + 1L, 0L, n2, 188L, 1000);
    }

    public static int readIntBigEndian(final int n, final byte[] array) {
        // Needs four bytes starting at n; for example, 00 00 01 02 gives 258.
        return (array[n] & 0xFF) << 24 | (array[n + 1] & 0xFF) << 16 | (array[n + 2] & 0xFF) << 8 | (array[n + 3] & 0xFF);
    }
}
