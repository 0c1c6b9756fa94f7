/*
 * Growable, synchronized array of ByteBox entries. Adding entries lowers a free-block count and
 * wakes waiting threads. Lowering the limit through setLimit trims the tail so that, counted in
 * 65536-byte blocks, no more entries are kept than the limit needs beyond the free blocks.
 */
package app.ads2;

import java.util.Arrays;

final public class BufferQueue {
    public ByteBox[] items;
    public int size = 0;
    public int freeBlocks;
    public int limit;

    public BufferQueue() {
        items = new ByteBox[100];
    }

    /**
     * One reusable array, so that add can go through addAll without allocating per call.
     */
    public final ByteBox[] singleSlot = new ByteBox[1];

    final public synchronized void add(ByteBox item) {
        singleSlot[0] = item;
        addAll(singleSlot);
    }

    final public synchronized void addAll(ByteBox[] arr) {
        int needed = size + arr.length;
        // The array doubles, or grows to the exact need if that is larger. For example, length
        // 100, size 90 and 20 new items give needed 110, so the new length is 200.
        if (needed >= items.length) items = Arrays.copyOf(items, Math.max(items.length + items.length, needed));

        for (int i = 0; i < arr.length; i++) {
            ByteBox x = arr[i];
            byte[] data = x.bytes;
            items[size++] = x;
        }

        // Each added entry uses up one free block, and the count may go negative.
        freeBlocks -= arr.length;
        notifyAll();
    }

    final public synchronized void setLimit(int value) {
        int prevLimit = this.limit;
        limit = value;

        // Only a drop in the limit trims, and raising it keeps all entries.
        if (value < prevLimit) trim();
    }

    final public synchronized void trim() {
        int level = ConfigConstants.level;
        int bs = 65536;

        // The limit is rounded up to whole blocks. For example, limit 200000 gives 4 blocks; with
        // freeBlocks 1 this keeps 3 entries.
        int needed = Math.max(0, (limit + bs - 1) / bs - freeBlocks);
        if (needed >= size) return;
        // Dropped slots are nulled so the array holds no references past size.
        Arrays.fill(items, needed, size, null);
        size = needed;
    }

    final public synchronized int capacity() {
        return freeBlocks * 65536;
    }

}
