package app.measurement;

import android.net.Uri;

/**
 * The result flag under the measurement URI, handed out by ResultFlag. The getter reads its flag
 * on every call; a flag nobody serves keeps its default, which leaves the feature off. The first
 * commit does not name the flag: the name is "measurement." + ResultFlag + the getter, in snake
 * case.
 */
public final class ResultFlagValues {
    public static final BooleanFlag result;

    static {
        Uri uri = UriCache.getMeasurementUri();
        UriBuilderHelper helper = new UriBuilderHelper(uri, false, true);
        result = helper.newBooleanParam("measurement.result_flag.get_result", false);
    }

    public final boolean getResult() {
        return ((Boolean) result.get()).booleanValue();
    }
}
