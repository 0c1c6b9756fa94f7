/*
 * Immutable random permutation of the indices 0 to n-1, together with its inverse. withInserted
 * returns a new sequence with extra indices at random positions. The new sequence gets its own
 * Random, seeded from the current one.
 */
package app.ads2;

import java.util.Arrays;
import java.util.Random;

public final class ShuffleSequence {
    public final Random random;
    public final int[] shuffled;
    public final int[] indexInShuffled;

    public ShuffleSequence() {
        this(new Random());
    }

    // Returns a copy with insertionCount new indices placed at random positions.
    public final ShuffleSequence withInserted(int insertionCount) {
        int[] insertionPoints = new int[insertionCount];
        int[] insertionValues = new int[insertionCount];
        Random random;
        int[] shuffled;
        int index = 0;
        while (true) {
            random = this.random;
            shuffled = this.shuffled;
            if (index >= insertionCount) {
                break;
            }
            // Each new index picks an insertion gap among the length + 1 gaps of the old order.
            insertionPoints[index] = random.nextInt(shuffled.length + 1);
            // Inside-out shuffle: insertionValues ends up as a random permutation of 0 to
            // insertionCount-1.
            int swapIndex = random.nextInt(index + 1);
            insertionValues[index] = insertionValues[swapIndex];
            insertionValues[swapIndex] = index;
            index++;
        }
        // Sorting the gaps lets a single merge pass place each insertion in order.
        Arrays.sort(insertionPoints);
        int[] newShuffled = new int[shuffled.length + insertionCount];
        int insertionIndex = 0;
        int oldIndex = 0;
        for (int newIndex = 0; newIndex < shuffled.length + insertionCount; newIndex++) {
            // Example: shuffled [1,0], one insertion at gap 1, gives [2,0,1]. The old values shift
            // up by the insertion count, and the new value 0 lands at gap 1.
            if (insertionIndex < insertionCount && oldIndex == insertionPoints[insertionIndex]) {
                newShuffled[newIndex] = insertionValues[insertionIndex];
                insertionIndex++;
            } else {
                int nextOldIndex = oldIndex + 1;
                int oldValue = shuffled[oldIndex];
                newShuffled[newIndex] = oldValue;
                if (oldValue >= 0) {
                    newShuffled[newIndex] = oldValue + insertionCount;
                }
                oldIndex = nextOldIndex;
            }
        }
        return new ShuffleSequence(newShuffled, new Random(random.nextLong()));
    }

    public ShuffleSequence(Random random) {
        this(new int[0], random);
    }

    public ShuffleSequence(int[] shuffled, Random random) {
        this.shuffled = shuffled;
        this.random = random;
        this.indexInShuffled = new int[shuffled.length];
        for (int i = 0; i < shuffled.length; i++) {
            // Builds the inverse map, so shuffled must hold each of 0 to length-1 exactly once or
            // this index goes out of bounds.
            this.indexInShuffled[shuffled[i]] = i;
        }
    }
}
