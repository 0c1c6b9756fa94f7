package app.measurement;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Sort order of script arrays. Undefined sorts after everything. Without a comparator function
 * values compare by their string form; with one, by the sign of its numeric result.
 */
public final class ValueComparator implements Comparator<CallableValue> {
    public final AbstractFunction comparator;
    public final Scope2 scope;

    public ValueComparator(AbstractFunction comparator, Scope2 scope) {
        this.comparator = comparator;
        this.scope = scope;
    }

    @Override
    public final int compare(CallableValue a, CallableValue b) {
        if (a instanceof UndefinedValue) {
            return b instanceof UndefinedValue ? 0 : 1;
        }
        if (b instanceof UndefinedValue) {
            return -1;
        }
        if (comparator == null) {
            return a.asString().compareTo(b.asString());
        }
        double result = comparator.call(scope, Arrays.asList(a, b)).asDouble();
        return (int) Math.signum(result);
    }
}
