package app.ads2;

import java.util.Map;

/**
 * The values that FlagMapLoader read for the configured flag keys, by key.
 */
public final class FlagValues {
    public final Map values;

    public FlagValues(Map values) {
        this.values = values;
    }
}
