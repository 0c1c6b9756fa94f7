/*
 * Accepts only the codes 0 and 1; every other int fails.
 */
package app.ads2;

public final class ValidEnumVerifier implements CodeFilter {

    /**
     * Holds no state, so the one shared instance serves every caller.
     */
    public static final ValidEnumVerifier INSTANCE = new ValidEnumVerifier();

    @Override
    public final boolean test(int i) {
        switch (i) {
            case 0:
            case 1:
                return true;
            default:
                return false;
        }
    }

}
