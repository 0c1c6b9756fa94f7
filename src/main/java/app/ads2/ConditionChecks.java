/*
 * Throws ConfigException2 with the given message when the state flag is false.
 */
package app.ads2;

public final class ConditionChecks {
    public static void checkState(String message, boolean state) throws ConfigException2 {
        if (!state) {
            throw new ConfigException2(message);
        }
    }
}
