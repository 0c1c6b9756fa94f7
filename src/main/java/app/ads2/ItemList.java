/*
 * Holds one raw ArrayList, created empty for each instance and never replaced.
 */
package app.ads2;

import java.util.ArrayList;

public final class ItemList {

    public final ArrayList items;

    public ItemList() {
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
    }
}
