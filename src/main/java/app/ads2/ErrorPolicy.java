/*
 * Stateless condition that accepts only 0 and 1; the shared INSTANCE serves every caller.
 */
package app.ads2;

public final class ErrorPolicy implements IntCondition {
    public static final ErrorPolicy INSTANCE = new ErrorPolicy();

    @Override // app.ads2.IntCondition
    public final boolean test(int i) {
        return i == 0 || i == 1;
    }
}
