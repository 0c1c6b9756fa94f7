/*
 * Describes one fixed-size window of a larger range, linked to the next window, with an optional
 * buffer and a dirty flag.
 */
package app.ads2;

public final class DataWindow {
    public boolean dirty;
    public final long end;
    public DataWindow next;
    public ByteBox buffer;
    public final long start;

    public DataWindow(long j) {
        this.start = j;
        // Windows span 65536 units: a start of 131072 gives an end of 196608.
        this.end = j + 65536;
    }
}
