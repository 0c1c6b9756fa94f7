package app.ads2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds a set from two lists of providers: each provider of the first list gives one element,
 * each provider of the second gives a collection whose elements are all added. A new unmodifiable
 * set is built on every get(); null elements are rejected.
 */
public final class HandleSet implements Provider2 {
    /*
     * The graphs read one of these before building a set; they are all the same unused int.
     */
    public static final int defaultFlags = 0;
    public static final int initialCapacity = 0;
    public static final int EMPTY_FLAG = 0;
    public static final int sizeHint = 0;
    public static final int CLASS_MARKER = 0;
    public static final int MARKER = 0;
    public static final int INIT_MARKER = 0;
    public static final int DEFAULT_SIZE = 0;
    public static final int BASE_SIZE = 0;
    public static final int defaultCapacity = 0;
    public static final int SIZE_HINT = 0;
    public static final int CAPACITY_HINT = 0;

    public final List individualProviders;
    public final List collectionProviders;

    public HandleSet(List individualProviders, List collectionProviders) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }

    @Override
    public final Set get() {
        int size = this.individualProviders.size();
        List<Collection> collections = new ArrayList<>(this.collectionProviders.size());
        int n = this.collectionProviders.size();
        for (int i = 0; i < n; i++) {
            Collection collection = (Collection) ((Provider2) this.collectionProviders.get(i)).get();
            size += collection.size();
            collections.add(collection);
        }
        Set set = new HashSet(size < 3 ? size + 1 : (size < 1073741824 ? (int) (size / 0.75f + 1.0f) : Integer.MAX_VALUE));
        int m = this.individualProviders.size();
        for (int i = 0; i < m; i++) {
            Object element = ((Provider2) this.individualProviders.get(i)).get();
            if (element == null) {
                throw new NullPointerException("a null element was provided");
            }
            set.add(element);
        }
        for (Collection collection : collections) {
            for (Object element : collection) {
                if (element == null) {
                    throw new NullPointerException("a null element was provided");
                }
                set.add(element);
            }
        }
        return Collections.unmodifiableSet(set);
    }

    /** A builder expecting individualCount single providers and collectionCount collection providers. */
    public static ProviderSetBuilder builder(int individualCount, int collectionCount) {
        return new ProviderSetBuilder(individualCount, collectionCount);
    }

    public final Set provide() {
        return get();
    }
}
