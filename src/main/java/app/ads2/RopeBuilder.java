package app.ads2;

import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * Rebuilds a rope from its leaves so that each stack entry stays long enough for its depth. Short
 * neighbours are merged as each leaf arrives.
 */
public final class RopeBuilder {

    /** Nodes still waiting to be merged; longer ones lie towards the bottom. */
    public final ArrayDeque stack = new ArrayDeque();

    public final void insert(ByteString byteString) {
        if (byteString.isLeaf()) {
            int byteStringLength = byteString.size();

            // Index of the largest minimum length that is not above the leaf's size.
            int depth = Arrays.binarySearch(RopeConcat.minLengths, byteStringLength);
            // A miss gives -(insertion point) - 1. Converting it and subtracting one picks the
            // entry just below, e.g. insertion point 3 gives index 2.
            if (depth < 0) {
                depth = -(depth + 1) - 1;
            }

            depth++;
            int checkMinLength = RopeConcat.depthLength(depth);
            if (!stack.isEmpty() && ((ByteString)stack.peek()).size() < checkMinLength) {
                // Merge the shorter nodes on top of the stack before appending the leaf.
                depth = RopeConcat.depthLength(depth - 1);
                ByteString top = (ByteString)stack.pop();

                // The popped node always goes on the left, so merging right to left keeps the
                // original byte order.
                while (!stack.isEmpty() && ((ByteString)stack.peek()).size() < depth) {
                    ByteString consumer = (ByteString)stack.pop();
                    top = (ByteString) new RopeConcat(consumer, top);

                 }
                 RopeConcat combined = new RopeConcat(top, byteString);

                 // Keep merging while the node below is too short for the combined length.
                 while(!stack.isEmpty()) {
                     depth = Arrays.binarySearch(RopeConcat.minLengths, combined.totalLength);
                     if (depth < 0) {
                         depth = -(depth + 1) - 1;
                     }
                     depth++;
                     checkMinLength = RopeConcat.depthLength(depth);
                     if (((ByteString)stack.peek()).size() < checkMinLength) {
                         combined = new RopeConcat((ByteString)stack.pop(),
                                 combined);
                     } else {
                         break;
                     }
                 }

                 stack.push(combined);
             } else {
                 stack.push(byteString);
             }
         } else if (byteString instanceof RopeConcat) {
             RopeConcat rope = (RopeConcat) byteString;
             insert(rope.left);
             insert(rope.right);
         } else {
             // Only leaves and RopeConcat are handled; any other ByteString subtype is rejected.
             throw new IllegalArgumentException("Has a new type of ByteString been created? Found "
                     + byteString.getClass());
         }
    }
}
