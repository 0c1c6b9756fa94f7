/*
 * Mapper that returns a new ArrayList holding the input list's non-null elements in order; the
 * input is not modified, and a null list throws NullPointerException.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.List;

public final class NonNullFilter implements Mapper {
    public static final NonNullFilter INSTANCE = new NonNullFilter();

    @Override
    public final Object apply(Object obj) {
        List<ListItem> collection = (List) obj;
        ArrayList arrayList = new ArrayList();
        for (ListItem item : collection) {
            if (item != null) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }
}
