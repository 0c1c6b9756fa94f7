package app.ads2;

import java.util.Arrays;

/**
 * The entries of an ImmutableEntrySet as an immutable list, in the set's order; membership is
 * asked of the set.
 */
public final class EntryListView extends CommentUtil {
    public final ImmutableEntrySet set;

    public EntryListView(ImmutableEntrySet set) {
        super(Arrays.copyOf(set.entries, set.count));
        this.set = set;
    }

    @Override
    public boolean contains(Object obj) {
        return this.set.contains(obj);
    }
}
