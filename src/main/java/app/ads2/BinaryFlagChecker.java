/*
 * Accepts only the values 0 and 1; every other int fails.
 */
package app.ads2;

public final class BinaryFlagChecker implements IntValueCheck {
    public static final BinaryFlagChecker INSTANCE = new BinaryFlagChecker();

    @Override
    public final boolean test(int i) {
        return i == 0 || i == 1;
    }
}
