package app.measurement;

/**
 * Predicate that accepts only the integer codes 0 through 4 and rejects every other value.
 */
public final class ConsentTypeMapper implements BooleanPredicate {
    public static final ConsentTypeMapper INSTANCE = new ConsentTypeMapper();

    @Override
    public final boolean isValid(int value) {
        // Each accepted code maps to a nonzero result (0→1, 1→2, 2→3, 3→4, 4→5), and any other
        // value maps to 0. For example, 3 gives 4 and passes, while 7 or -1 gives 0 and fails.
        int result;
        if (value != 0) {
            result = 2;
            if (value != 1) {
                if (value != 2) {
                    result = 4;
                    if (value != 3) {
                        if (value != 4) {
                            result = 0;
                        } else {
                            result = 5;
                        }
                    }
                } else {
                    result = 3;
                }
            }
        } else {
            result = 1;
        }
        return result != 0;
    }
}
