package app.measurement;

import android.net.Uri;

/**
 * The item-list flag under the measurement URI, handed out by ListProviderHolder. The getter
 * reads its flag on every call; a flag nobody serves keeps its default, the empty list. The
 * first commit does not name the flag: the name is "measurement." + ListProviderHolder's list
 * + the getter, in snake case.
 */
public final class ItemListFlags {
    public static final StringFlag items;

    static {
        Uri uri = UriCache.getMeasurementUri();
        UriBuilderHelper helper = new UriBuilderHelper(uri, false, true);
        items = helper.newStringParam("measurement.list_provider.get_items", "");
    }

    /** The item names, comma separated. */
    public final String getItems() {
        return (String) items.get();
    }
}
