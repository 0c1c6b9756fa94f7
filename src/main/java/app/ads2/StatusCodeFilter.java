/*
 * Stateless matcher that accepts only the integers 0, 1, 2 and 3.
 */
package app.ads2;

public final class StatusCodeFilter implements IntMatcher {
    public static final StatusCodeFilter INSTANCE = new StatusCodeFilter();

    @Override
    public final boolean test(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
