/*
 * Integer flag holder whose hasFlag is true only when all mask bits are set; with flags 5,
 * hasFlag(4) is true and hasFlag(6) false.
 */
package app.ads2;

public class BitFlags implements Listener4 {
    public int flags;

    @Override
    public final Object getValue() {
        return Integer.valueOf(flags);
    }

    public BitFlags() {
    }

    public BitFlags(int i) {
        this.flags = -1;
    }

    public final boolean hasFlag(int i) {
        return (i & this.flags) == i;
    }
}
