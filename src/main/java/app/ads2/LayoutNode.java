/*
 * Tree node that keeps child leaves and child containers in separate lists. It finds a child by id
 * with a linear scan and returns the first match, or null if there is none.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class LayoutNode extends TreeBase {
    public final long createdAt;
    public final ArrayList containers;
    public final ArrayList leaves;

    public LayoutNode(int i, long j) {
        super(i);
        this.createdAt = j;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    /**
     * Duplicate ids are allowed in the list, and only the earliest added match is returned.
     */
    public final TreeLeaf findLeaf(int i) {
        Iterator it = this.leaves.iterator();
        while (it.hasNext()) {
            TreeLeaf treeLeaf = (TreeLeaf) it.next();
            if (treeLeaf.id == i) {
                return treeLeaf;
            }
        }
        return null;
    }

    public final LayoutNode findContainer(int i) {
        Iterator it = this.containers.iterator();
        while (it.hasNext()) {
            LayoutNode layoutNode = (LayoutNode) it.next();
            if (layoutNode.id == i) {
                return layoutNode;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        // Uses TreeBase.describe for the id and each child's own toString inside Arrays.toString,
        // so nested containers print recursively.
        return TreeBase.describe(this.id) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
    }
}
