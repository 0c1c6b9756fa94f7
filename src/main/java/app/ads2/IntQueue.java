package app.ads2;

/**
 * A growable FIFO queue of ints in a circular array. head is the index of the first element, tail
 * the index of the last one (-1 when nothing was added since the last clear), size the count.
 */
public final class IntQueue {
    public int head;
    public int tail;
    public int size;
    public int[] data;

    public IntQueue() {
        this.head = 0;
        this.tail = -1;
        this.size = 0;
        this.data = new int[16];
    }

    /** Appends value; a full array is doubled first, keeping the order. */
    public final void add(int value) {
        if (size == data.length) {
            int newCapacity = data.length * 2;
            if (newCapacity < 0) {
                throw new IllegalStateException();
            }
            int[] grown = new int[newCapacity];
            int firstPart = data.length - head;
            System.arraycopy(data, head, grown, 0, firstPart);
            System.arraycopy(data, 0, grown, firstPart, head);
            head = 0;
            tail = size - 1;
            data = grown;
        }
        tail = (tail + 1) % data.length;
        data[tail] = value;
        size++;
    }
}
