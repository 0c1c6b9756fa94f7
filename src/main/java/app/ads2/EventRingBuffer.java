/*
 * Records events in parallel circular arrays: timestamp, type, secondary timestamp, size, payload
 * and the current owner. push writes at tailIndex and counts pending entries. When every slot is
 * full, push grows all arrays by 1000 and unrolls the ring so the oldest entry sits at index 0.
 * maxTimestamp keeps the largest timestamp pushed, and the object's lock guards push and the
 * readers.
 */
package app.ads2;

public final class EventRingBuffer {

    public boolean firstPush;
    public boolean initialized;
    public long lastTimestamp;
    public int capacity;
    public int headIndex;
    public int tailIndex;
    public int pendingCount;
    public int sequenceCounter;
    public long[] timestamps;
    public long[] secondaryTimestamps;
    public int[] sizes;
    public int[] types;
    public int[] flags;

    public ByteArrayKey[] payloads;
    public AudioConfig[] owners;
    public AudioConfig lastOwner;
    public long maxTimestamp;

    public EventRingBuffer() {
        // Each parallel array starts with 1000 slots, and all of them share capacity, headIndex
        // and tailIndex.
        this.capacity = 1000;
        this.timestamps = new long[capacity];
        this.secondaryTimestamps = new long[capacity];
        this.sizes = new int[capacity];
        this.types = new int[capacity];
        this.flags = new int[capacity];
        
        this.payloads = new ByteArrayKey[capacity];
        this.owners = new AudioConfig[capacity];
        // Long.MIN_VALUE marks that no timestamp has been seen yet, so the first stored push sets
        // maxTimestamp to its own timestamp.
        this.lastTimestamp = Long.MIN_VALUE;
        this.maxTimestamp = Long.MIN_VALUE;
        this.initialized = true;
        this.firstPush = true;
    }

    public final synchronized void push(long timestamp, int type, long secondaryTimestamp, int size, ByteArrayKey payload) {
        // Entries are dropped until one arrives with bit 0 of type set; that entry and every later
        // one are stored.
        if (firstPush) {
             if ((type & 1) != 0) {
                 firstPush = false;
             } else {
                 return;
             }
        }

        AdUtils2.checkState(initialized);
        
        updateMaxTimestamp(timestamp);

        timestamps[tailIndex] = timestamp;
        secondaryTimestamps[tailIndex] = secondaryTimestamp;
        sizes[tailIndex] = size;
        types[tailIndex] = type;
        payloads[tailIndex] = payload;

        // Each entry records the owner that is current at push time.
        owners[tailIndex] = lastOwner;
        flags[tailIndex] = 0;
        pendingCount++;

        // When pendingCount reaches capacity, the slot just written has filled the ring, so the
        // arrays grow before the next write.
        if (pendingCount == capacity) {
            int newCapacity = capacity + 1000;
            int[] newFlags = new int[newCapacity];
            long[] newTimestamps = new long[newCapacity];

            long[] newSecondary = new long[newCapacity];
            int[] newTypes = new int[newCapacity];
            int[] newSizes = new int[newCapacity];
            ByteArrayKey[] newPayloads = new ByteArrayKey[newCapacity];
            AudioConfig[] newOwners = new AudioConfig[newCapacity];
            
            // Copy wrapped data
            int rightPart = capacity - headIndex;
            // Example: with capacity 1000 and headIndex 300, slots 300..999 (700 entries) move to
            // 0..699 first, and slots 0..299 then follow at 700..999.
            System.arraycopy(timestamps, headIndex, newTimestamps, 0, rightPart);
            System.arraycopy(secondaryTimestamps, headIndex, newSecondary, 0, rightPart);
            System.arraycopy(types, headIndex, newTypes, 0, rightPart);
            System.arraycopy(sizes, headIndex, newSizes, 0, rightPart);
            System.arraycopy(payloads, headIndex, newPayloads, 0, rightPart);
            System.arraycopy(owners, headIndex, newOwners, 0, rightPart);
            System.arraycopy(flags, headIndex, newFlags, 0, rightPart);
            
            int leftPart = headIndex;
             System.arraycopy(timestamps, 0, newTimestamps, rightPart, leftPart);
            System.arraycopy(secondaryTimestamps, 0, newSecondary, rightPart, leftPart);
            System.arraycopy(types, 0, newTypes, rightPart, leftPart);
            System.arraycopy(sizes, 0, newSizes, rightPart, leftPart);
            System.arraycopy(payloads, 0, newPayloads, rightPart, leftPart);
            System.arraycopy(owners, 0, newOwners, rightPart, leftPart);
            System.arraycopy(flags, 0, newFlags, rightPart, leftPart);
            
            this.timestamps = newTimestamps;
            this.secondaryTimestamps = newSecondary;
            this.types = newTypes;
            this.sizes = newSizes;
            this.payloads = newPayloads;
            this.owners = newOwners;
            this.flags = newFlags;
            this.headIndex = 0;
            // After unrolling, the next write goes to the first new slot, whose index equals the
            // old capacity: index 1000 of 2000.
            this.tailIndex = this.capacity;
            this.pendingCount = this.capacity;
            this.capacity = newCapacity; // Update capacity last
        } else {
           // Otherwise the tail moves forward one slot and wraps to 0 at the end of the arrays.
           tailIndex++;
            if (tailIndex == capacity) {
                tailIndex = 0;
            }
        }
    }

    public final synchronized void updateMaxTimestamp(long timestamp) {
        maxTimestamp = Math.max(maxTimestamp, timestamp);
    }

    /**
     * Reads under the same lock as push, so a push running at the same time is seen either fully
     * or not at all.
     */
    public final boolean hasPending() {
       synchronized (this) {
           return pendingCount != 0;
       }
    }
}
