package app.ads2;

import java.util.Arrays;

/**
 * The entries of an ImmutableEntrySet as an immutable list, in the set's order.
 */
public final class EntryListView extends CommentUtil {

    public EntryListView(ImmutableEntrySet set) {
        super(Arrays.copyOf(set.entries, set.count));
    }
}
