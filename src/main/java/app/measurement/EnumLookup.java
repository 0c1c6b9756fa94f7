package app.measurement;

/**
 * The proto enum behind BooleanFlagPredicate: the three states of a boolean flag.
 */
public final class EnumLookup {
    private EnumLookup() {
    }

    public static final class Values {
        public static final int UNSET = 0;
        public static final int FALSE = 1;
        public static final int TRUE = 2;

        private Values() {
        }

        /**
         * The 1-based code of a known wire number (UNSET gives 1, FALSE 2, TRUE 3); an unknown
         * number gives 0.
         */
        public static int forNumber(int number) {
            switch (number) {
                case UNSET:
                    return 1;
                case FALSE:
                    return 2;
                case TRUE:
                    return 3;
                default:
                    return 0;
            }
        }
    }
}
