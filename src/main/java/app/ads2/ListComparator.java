/*
 * Orders lists of VideoTrackSupport by their best element under ModifierComparator, then by list
 * size, then by their best element under TrackSelectionComparator.
 */
package app.ads2;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ListComparator implements Comparator {
    public static final ListComparator INSTANCE = new ListComparator();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        List list = (List) obj;
        List list2 = (List) obj2;
        ModifierComparator modifierComparator = ModifierComparator.INSTANCE;
        // Collections.max throws on an empty list, so both lists must hold at least one element.
        return ActiveComparison.forResult(modifierComparator.compare((VideoTrackSupport) Collections.max(list, modifierComparator), (VideoTrackSupport) Collections.max(list2, modifierComparator))).compareInts(list.size(), list2.size()).compareWith((VideoTrackSupport) Collections.max(list, TrackSelectionComparator.INSTANCE), (VideoTrackSupport) Collections.max(list2, TrackSelectionComparator.INSTANCE), TrackSelectionComparator.INSTANCE).result();
    }
}
