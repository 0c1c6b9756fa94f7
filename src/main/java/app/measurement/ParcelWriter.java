package app.measurement;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * The callback loops behind the script array methods every, filter, forEach, map, reduce and
 * reduceRight.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /**
     * Calls the callback with (value, index, array) for each element that exists, in index order.
     * The loop stops as soon as a result's truth equals {@code stopOn}; results whose truth equals
     * {@code keepOn} (all results when keepOn is null) are stored at their element's index.
     */
    public static ScriptArray filterMap(ScriptArray array, Scope2 scope, AbstractFunction callback, Boolean stopOn, Boolean keepOn) {
        ScriptArray result = new ScriptArray();
        Iterator<Integer> indices = array.indexIterator();
        while (indices.hasNext()) {
            int index = indices.next();
            if (!array.hasElement(index)) {
                continue;
            }
            CallableValue value = callback.call(scope, Arrays.asList(array.getElement(index), new MapValue((double) index), array));
            if (value.asBoolean().equals(stopOn)) {
                return result;
            }
            if (keepOn == null || value.asBoolean().equals(keepOn)) {
                result.setElement(index, value);
            }
        }
        return result;
    }

    /**
     * reduce (left to right) or reduceRight: folds the existing elements with the callback
     * (accumulator, value, index, array). Without an initial value the first element visited is
     * the start; an empty array then is an error.
     */
    public static CallableValue reduceList(ScriptArray array, Scope2 scope, List<CallableValue> args, boolean leftToRight) {
        String name = leftToRight ? "reduce" : "reduceRight";
        if (args.isEmpty()) {
            throw new IllegalArgumentException(String.format("%s operation requires at least 1 parameters found 0", name));
        }
        ResultType.checkOptionalArgs(args, 2, name);
        CallableValue callback = scope.evaluate(args.get(0));
        if (!(callback instanceof AbstractFunction)) {
            throw new IllegalArgumentException("Callback should be a method");
        }
        CallableValue accumulator;
        if (args.size() == 2) {
            accumulator = scope.evaluate(args.get(1));
            if (accumulator instanceof ControlValue) {
                throw new IllegalArgumentException("Failed to parse initial value");
            }
        } else {
            if (array.length() == 0) {
                throw new IllegalStateException("Empty array with no initial value error");
            }
            accumulator = null;
        }
        AbstractFunction function = (AbstractFunction) callback;
        int length = array.length();
        int position = leftToRight ? 0 : length - 1;
        int end = leftToRight ? length - 1 : 0;
        int step = leftToRight ? 1 : -1;
        if (accumulator == null) {
            accumulator = array.getElement(position);
            position += step;
        }
        while ((end - position) * step >= 0) {
            if (array.hasElement(position)) {
                accumulator = function.call(scope, Arrays.asList(accumulator, array.getElement(position), new MapValue((double) position), array));
                if (accumulator instanceof ControlValue) {
                    throw new IllegalStateException("Reduce operation failed");
                }
            }
            position += step;
        }
        return accumulator;
    }
}
