package strings;

/**
 * Joins strings, e.g. of("experiment_id(", "_exp_1", ")") gives "experiment_id(_exp_1)".
 */
public final class Concat {
    private Concat() {
    }

    public static String of(String first, String second, String third) {
        return first + second + third;
    }
}
