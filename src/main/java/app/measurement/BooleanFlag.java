package app.measurement;

import android.util.Log;

/**
 * A boolean flag. Stored text such as "1", "true", "yes" or "on" reads as true and "0", "false",
 * "no" or "off" as false; any other text is ignored.
 */
public final class BooleanFlag extends FlagValue implements Flag {
    public BooleanFlag(UriBuilderHelper options, String name, Boolean defaultValue) {
        super(options, name, defaultValue);
    }

    @Override
    public final Object parseValue(Object value) {
        if (value instanceof Boolean) {
            return value;
        }
        if (value instanceof String) {
            String text = (String) value;
            if (GservicesFlags.truePattern.matcher(text).matches()) {
                return Boolean.TRUE;
            }
            if (GservicesFlags.falsePattern.matcher(text).matches()) {
                return Boolean.FALSE;
            }
        }
        Log.e("PhenotypeFlag", "Invalid boolean value for " + flagName + ": " + value);
        return null;
    }
}
