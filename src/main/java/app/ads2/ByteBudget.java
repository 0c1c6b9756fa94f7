/*
 * Tracks a byte budget as a pool of chunk slots counted in 64 KiB blocks. Lowering the maximum
 * drops the pooled chunks beyond what the new budget allows.
 */
package app.ads2;

import java.util.Arrays;

public final class ByteBudget {
    public int maxBytes;
    public int usedAllocations;
    public MemoryChunk[] allocations = new MemoryChunk[100];
    public int allocatedCount = 0;

    public final synchronized void setMaxBytes(int newMaxBytes) {
        int oldMaxBytes = this.maxBytes;
        this.maxBytes = newMaxBytes;
        // Only a lower limit trims the pool. A raised limit leaves it untouched.
        if (newMaxBytes < oldMaxBytes) {
            trimToSize();
        }
    }

    public final synchronized void trimToSize() {
        int currentMaxBytes = this.maxBytes;
        int configValue = ConfigConstants.value;
        // Number of 64 KiB blocks needed for the budget, minus those already in use.
        int targetCount = Math.max(0, (currentMaxBytes + 65536 - 1) / 65536 - this.usedAllocations);
        int currentCount = this.allocatedCount;
        if (targetCount >= currentCount) {
            return;
        }
        // This nulls the slots from targetCount up. Example: maxBytes 200000 needs 4 blocks, and
        // with 1 in use the target is 3, so slots from index 3 are cleared.
        Arrays.fill(this.allocations, targetCount, currentCount, (Object) null);
        this.allocatedCount = targetCount;
    }
}
