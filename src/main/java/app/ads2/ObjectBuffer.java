/*
 * Holds a fixed-capacity CencSchemeInfo array along with a count, an offset and a state, all
 * starting at zero or null.
 */
package app.ads2;

public final class ObjectBuffer {

    public int count;

    public final CencSchemeInfo[] slots;

    public AudioConfig state;

    public int offset;

    public ObjectBuffer(int capacity) {
        this.slots = new CencSchemeInfo[capacity];
        this.count = 0;
    }
}
