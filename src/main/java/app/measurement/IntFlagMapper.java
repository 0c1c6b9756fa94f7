package app.measurement;

public final class IntFlagMapper implements BooleanPredicate {
    public static final IntFlagMapper INSTANCE = new IntFlagMapper();

    // Only the values 0 through 4 map to a non-zero code.
    @Override
    public final boolean isValid(int i) {
        int i2;
        if (i == 0) {
            i2 = 1;
        } else if (i == 1) {
            i2 = 2;
        } else if (i == 2) {
            i2 = 3;
        } else if (i == 3) {
            i2 = 4;
        } else {
            // Example: 4 maps to 5 and is valid. 7 and -1 map to 0 and are rejected.
            i2 = i != 4 ? 0 : 5;
        }
        return i2 != 0;
    }
}
