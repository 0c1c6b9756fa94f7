package app.measurement;

/**
 * A text flag; any stored value is used as its text.
 */
public final class StringFlag extends FlagValue implements Flag {
    public StringFlag(UriBuilderHelper options, String name, String defaultValue) {
        super(options, name, defaultValue);
    }

    @Override
    public final Object parseValue(Object value) {
        return value instanceof String ? value : String.valueOf(value);
    }
}
