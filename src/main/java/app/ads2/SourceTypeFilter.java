/*
 * Shared, stateless filter that accepts exactly the integers 0 through 3.
 */
package app.ads2;

public final class SourceTypeFilter implements IntFilter {
    public static final SourceTypeFilter INSTANCE;

    static {
        INSTANCE = new SourceTypeFilter();
    }

    @Override
    public boolean test(int type) {
        return type == 0 || type == 1 || type == 2 || type == 3;
    }
}
