/*
 * Turns a raw flag value into a Long for FlagValue. A Long passes through and a string is parsed;
 * anything else, including text that does not parse, is logged and gives null.
 */
package app.measurement;

import android.util.Log;

/**
 * A long flag; text that is not a number is ignored.
 */
public final class LongFlag extends FlagValue implements Flag {
    public LongFlag(UriBuilderHelper options, String name, Long defaultValue) {
        super(options, name, defaultValue);
    }

    @Override
    public final Object parseValue(Object value) {
        if (value instanceof Long) {
            return value;
        }
        if (value instanceof String) {
            try {
                // Long.parseLong accepts only an optional sign and digits: "42" gives 42, while
                // "4.2" and " 42" throw and fall through to the log line.
                return Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                // Logged below.
            }
        }
        Log.e("PhenotypeFlag", "Invalid long value for " + flagName + ": " + value);
        return null;
    }
}
