/*
 * Accepts only the codes 0 through 4; any other int, negative or larger, fails the test.
 */
package app.ads2;

public final class KnownCodeFilter implements CodeFilter {
    public static final KnownCodeFilter INSTANCE = new KnownCodeFilter();

    @Override
    public final boolean test(final int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
