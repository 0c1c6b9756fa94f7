/*
 * Callable that, when called, wraps the source's current value in a new ValueResult.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final ValueSource source;

    public ResultCallable(ValueSource valueSource) {
        this.source = valueSource;
    }

    @Override
    public final Object call() {
        ValueSource valueSource = this.source;
        // The value is read at call time, not when this object is built.
        return new ValueResult(valueSource.value);
    }
}
