/*
 * Checks how many arguments an interpreter operation received, throwing IllegalArgumentException
 * that names the operation when there are too few.
 */
package app.measurement;

import java.util.List;

/**
 * Argument count checks of the script interpreter.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void requireAtLeast(List args, int count, String name) {
        if (args.size() < count) {
            throw new IllegalArgumentException(String.format("%s operation requires at least %s parameters found %s", name, count, args.size()));
        }
    }

    public static void requireAtMost(List args, int count, String name) {
        // The at-most check is left to ResultType.checkOptionalArgs, which gets the same
        // arguments.
        ResultType.checkOptionalArgs(args, count, name);
    }
}
