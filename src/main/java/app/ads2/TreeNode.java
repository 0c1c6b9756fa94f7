/*
 * Tree node carrying a time value. It keeps child leaves and child nodes in two separate lists and
 * finds either kind by id with a linear scan.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.Arrays;

public final class TreeNode extends TreeBase {
    public final long timestamp;
    public final ArrayList leaves;
    public final ArrayList containers;

    /**
     * The id is kept by TreeBase, and both child lists start empty.
     */
    public TreeNode(int id, long time) {
        super(id);
        this.timestamp = time;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    /**
     * Returns the first leaf whose id matches, or null if none does. With duplicate ids, later
     * entries are never returned, and each lookup walks the list.
     */
    public final TreeLeaf findLeaf(int i) {
        ArrayList arrayList = this.leaves;
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            TreeLeaf channelEntry = (TreeLeaf) arrayList.get(i2);
            if (channelEntry.id == i) {
                return channelEntry;
            }
        }
        return null;
    }

    /**
     * Same scan over the child nodes: the first match wins, and the result is null when none
     * matches.
     */
    public final TreeNode findContainer(int id) {
        ArrayList arrayList = this.containers;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TreeNode e = (TreeNode) arrayList.get(i);
            if (e.id == id) {
                return e;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        // Lists each child with its own toString after the id text from TreeBase.describe.
        return TreeBase.describe(this.id) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
    }
}
