/*
 * Walks the leaves of a rope-shaped ByteString from left to right. The constructor descends the
 * left spine, pushing each concatenation node onto a stack, and parks the leftmost leaf in next.
 * Each next call returns the parked leaf, then pops the nearest pending node, descends the left
 * spine of its right child and parks the leaf found there, skipping empty leaves.
 */
package app.ads2;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class TreeIterator implements Iterator<LeafNode> {
    /**
     * Holds the concatenation nodes whose right subtrees are still unvisited; it is null when the
     * input is a single leaf.
     */
    public final ArrayDeque<RopeConcat> breadCrumbs;
    public LeafNode next;

    public TreeIterator(ByteString node) {
        if (node instanceof RopeConcat) {
            RopeConcat ropeConcat = (RopeConcat) node;
            // The node's depth sizes the stack for the longest chain of nodes pushed along one
            // path.
            ArrayDeque<RopeConcat> arrayDeque = new ArrayDeque<>(ropeConcat.depth);
            this.breadCrumbs = arrayDeque;
            arrayDeque.push(ropeConcat);
            ByteString left = ropeConcat.left;
            while (left instanceof RopeConcat) {
                RopeConcat ropeConcat2 = (RopeConcat) left;
                this.breadCrumbs.push(ropeConcat2);
                left = ropeConcat2.left;
            }
            this.next = (LeafNode) left;
            return;
        }
        this.breadCrumbs = null;
        // A non-concatenation node is taken as the only leaf. This first leaf, like the leftmost
        // one above, is not checked for emptiness.
        this.next = (LeafNode) node;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.next != null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Iterator
    public final LeafNode next() {
        LeafNode result = this.next;
        if (result == null) {
            throw new NoSuchElementException();
        }
        // Walk down to the next non-empty leaf, or null when the tree is exhausted
        LeafNode leaf;
        do {
            ArrayDeque<RopeConcat> arrayDeque = this.breadCrumbs;
            if (arrayDeque == null || arrayDeque.isEmpty()) {
                leaf = null;
                break;
            }
            // The popped node's left side is already done, so its right subtree is explored next.
            ByteString newSubtree = arrayDeque.pop().right;
            while (newSubtree instanceof RopeConcat) {
                RopeConcat ropeConcat = (RopeConcat) newSubtree;
                arrayDeque.push(ropeConcat);
                newSubtree = ropeConcat.left;
            }
            leaf = (LeafNode) newSubtree;
        } while (leaf.size() == 0);
        this.next = leaf;
        return result;
    }
}
