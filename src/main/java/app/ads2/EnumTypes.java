package app.ads2;

/** The int-valued enums whose values SwitchMaps sizes its tables from. */
public final class EnumTypes {
    private EnumTypes() {
    }

    /** A kind of value, numbered from 1. */
    public static final class Kind {
        private Kind() {
        }

        /** The kinds 1..count, in order. */
        public static int[] values(int count) {
            int[] kinds = new int[count];
            for (int i = 0; i < count; i++) {
                kinds[i] = i + 1;
            }
            return kinds;
        }
    }
}
