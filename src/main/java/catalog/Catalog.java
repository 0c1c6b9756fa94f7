package catalog;

/**
 * Named entries that are ordered by their key (see util.comparator.TaggedComparator).
 */
public final class Catalog {
    private Catalog() {
    }

    public static final class Entry {
        private final String key;

        public Entry(String key) {
            this.key = key;
        }

        public String key() {
            return key;
        }
    }
}
