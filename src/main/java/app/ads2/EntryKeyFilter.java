package app.ads2;

import java.util.Map;
import java.util.function.Predicate;

/** Accepts map entries whose key is not null. */
public final class EntryKeyFilter implements Predicate {
    public static final EntryKeyFilter INSTANCE = new EntryKeyFilter();

    @Override
    public final boolean test(Object entry) {
        return ((Map.Entry) entry).getKey() != null;
    }
}
