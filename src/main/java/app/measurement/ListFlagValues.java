package app.measurement;

import android.net.Uri;

/**
 * The list flag under the measurement URI, handed out by ListFlag's supplier. The getter reads
 * its flag on every call; a flag nobody serves keeps its default, the empty list. The first
 * commit does not name the flag: the name is "measurement." + ListFlag + the getter, in snake
 * case.
 */
public final class ListFlagValues {
    public static final StringFlag list;

    static {
        Uri uri = UriCache.getMeasurementUri();
        UriBuilderHelper helper = new UriBuilderHelper(uri, false, true);
        list = helper.newStringParam("measurement.list_flag.get_list", "");
    }

    /** The list, comma separated. */
    public final String getList() {
        return (String) list.get();
    }
}
