package app.ads2;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Several sources merged into one: each source reports its StepController once (see
 * AdEventDispatcher2.onResult). The first report fixes state, a later report that disagrees sets
 * error, and when every id has left pending the callback gets the controller of source 0.
 */
public final class StepGroup {
    /** One id per source, indexed by the reporting dispatcher's kind. */
    public final Object[] ids;
    /** Ids of the sources that have not reported yet. */
    public final ArrayList pending;
    public final ResultCallback3 callback;
    /** Scratch position handed to StepController.moveTo. */
    public final Mp4DurationParser step = new Mp4DurationParser();
    /** -1 until the first report. */
    public int state = -1;
    public StreamException error;
    public StepController controller;

    public StepGroup(Object[] ids, ResultCallback3 callback) {
        this.ids = ids;
        this.pending = new ArrayList(Arrays.asList(ids));
        this.callback = callback;
    }
}
