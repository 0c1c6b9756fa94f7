/*
 * Track built over a group and track indices, plus a static helper that hands each listener in a
 * list the total of a counter array together with its own entry.
 */
package app.ads2;

import java.util.ArrayList;

public final class ScheduledTrack extends BaseTrack {

    public ScheduledTrack(TrackGroup2 trackGroup, int[] tracks, CommentUtil commentUtil, Params params) {
        super(trackGroup, tracks);
        CommentUtil.checkNotNull(commentUtil);
    }

    public static void sumAndNotify(ArrayList arrayList, long[] buffer) {
        long sum = 0;
        // Every entry counts toward the total.
        for (int i = 0; i < buffer.length; i++) {
            // The total includes entries with no matching listener.
            long k = buffer[i];
            sum += k;
        }
        // The list must be no longer than buffer: index i reads buffer[i], so a longer list throws
        // ArrayIndexOutOfBoundsException. For buffer {3, 5} and list [a, null], a gets Sample(8,
        // 3) and the null slot is skipped.
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            ValueBuilder valueBuilder = (ValueBuilder) arrayList.get(i2);
            if (valueBuilder != null) {
                Sample sample = new Sample(sum, buffer[i2]);
                valueBuilder.append(sample);
            }
        }
    }

}
