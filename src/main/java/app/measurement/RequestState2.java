/*
 * Builds five test flags once, when the class loads, and serves them through the NumericConfig
 * getters, each of which calls its flag's get and unboxes the stored value.
 */
package app.measurement;

import android.net.Uri;

/**
 * The test flags of the measurement URI, one of each type.
 */
public final class RequestState2 implements NumericConfig {
    public static final Flag booleanFlag;
    public static final TestDoubleFlag doubleFlag;
    public static final Flag intFlag;
    public static final Flag longFlag;
    public static final Flag stringFlag;

    static {
        // One helper over the cached measurement URI builds every flag, so all five read from the
        // same source.
        Uri uri = UriCache.getMeasurementUri();
        UriBuilderHelper helper = new UriBuilderHelper(uri, false, true);
        booleanFlag = helper.newBooleanParam("measurement.test.boolean_flag", false);
        // The double flag is the one not made by a helper method; TestDoubleFlag wraps the helper
        // with a default of -3.0.
        doubleFlag = new TestDoubleFlag(helper, -3.0);
        intFlag = helper.newLongParam(-2L, "measurement.test.int_flag");
        longFlag = helper.newLongParam(-1L, "measurement.test.long_flag");
        stringFlag = helper.newStringParam("measurement.test.string_flag", "---");
    }

    @Override
    public final double getDouble() {
        return ((Double) doubleFlag.get()).doubleValue();
    }

    /** The int test flag, held as a long. */
    @Override
    public final long getDefaultLong() {
        return ((Long) intFlag.get()).longValue();
    }

    @Override
    public final long getLong() {
        return ((Long) longFlag.get()).longValue();
    }

    @Override
    public final String getString() {
        return (String) stringFlag.get();
    }

    /** The int test flag as an int. */
    @Override
    public final int value() {
        // The int cast keeps the low 32 bits of the long, so a served value of 2147483648 gives
        // -2147483648.
        return (int) ((Long) intFlag.get()).longValue();
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) booleanFlag.get()).booleanValue();
    }
}
