/*
 * Wraps a double as a script number. callFunction serves only toString and toFixed, and the as*
 * methods give its truth, number and text views. asString also feeds the error text of unknown
 * calls and toString().
 */
package app.measurement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * A script number value. A null number reads as NaN.
 */
public final class MapValue implements CallableValue {
    public final Double value;

    public MapValue(Double value) {
        // A null Double is stored as NaN, so every later use of value can unbox it without a null
        // check.
        this.value = value == null ? Double.NaN : value;
    }

    @Override
    public final CallableValue callFunction(String name, Scope2 scope, ArrayList<CallableValue> args) {
        if ("toString".equals(name)) {
            return new StringHolder(asString());
        }
        if ("toFixed".equals(name)) {
            ResultType.checkOptionalArgs(args, 1, "toFixed");
            // toFixed takes at most one argument; with none, digits is 0, so 2.5 rounds half up to
            // "3". new BigDecimal(double) keeps the exact binary value, so 1.005 (really 1.00499…)
            // with 2 digits gives "1.00".
            int digits = args.isEmpty() ? 0 : (int) ResultType.toInteger(scope.evaluate(args.get(0)).asDouble());
            // BigDecimal cannot hold NaN or an infinity (its constructor throws), so these keep
            // their asString text.
            if (value.isNaN() || value.isInfinite()) {
                return new StringHolder(asString());
            }
            return new StringHolder(new BigDecimal(value).setScale(digits, BigDecimal.ROUND_HALF_UP).toPlainString());
        }
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", asString(), name));
    }

    @Override
    public final CallableValue copy() {
        // value is final, so sharing this instance behaves like a copy.
        return this;
    }

    /** NaN and 0 are false, every other number true. */
    @Override
    public final Boolean asBoolean() {
        return !value.isNaN() && value != 0.0;
    }

    @Override
    public final Double asDouble() {
        return value;
    }

    /** Whole numbers print without a fraction: 3.0 gives "3". */
    @Override
    public final String asString() {
        double d = value;
        if (Double.isNaN(d)) {
            return "NaN";
        }
        if (Double.isInfinite(d)) {
            return d > 0 ? "Infinity" : "-Infinity";
        }
        // Whole numbers below 1e21 print in full through BigDecimal: 1e20 gives
        // "100000000000000000000" instead of "1.0E20", and -0.0 gives "0". Fractions and larger
        // values use Double's text, for example 0.5 gives "0.5".
        if (d == Math.rint(d) && Math.abs(d) < 1e21) {
            return new BigDecimal(d).toPlainString();
        }
        return String.valueOf(d);
    }

    @Override
    public final Iterator iterator2() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Double.equals compares bits, so two NaN values are equal here while 0.0 and -0.0 are
        // not.
        return obj instanceof MapValue && this.value.equals(((MapValue) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return asString();
    }
}
