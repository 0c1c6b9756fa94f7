/*
 * Double-valued flag with a fixed parameter name that turns stored strings into Double values.
 */
package app.measurement;

import javax.annotation.Nullable;

public final class TestDoubleFlag extends FlagValue {
    public TestDoubleFlag(UriBuilderHelper uriBuilderHelper, Double double_) {
        super(uriBuilderHelper, "measurement.test.double_flag", double_);
    }

    @Override
    @Nullable
    public final Object parseValue(Object obj) {
        try {
            // The cast means a non-String value throws ClassCastException, which is not caught
            // here.
            return Double.parseDouble((String) obj);
        } catch (NumberFormatException e) {
            // Null check on the flag's options
            this.options.getClass();
            // Unparseable text such as "abc" gives null instead of an exception.
            return null;
        }
    }

}
