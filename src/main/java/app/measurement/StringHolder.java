/*
 * Wraps a non-null Java string as a script string value. callFunction picks a string method by its
 * name, evaluates each argument through the scope before using it, and returns a new result: a
 * StringHolder for text, a MapValue for a position, or a ScriptArray for split. The held text is
 * never changed. The conversions turn the text into a boolean, a number or a string. equals and
 * hashCode go by the text alone, so two holders with the same text act as the same key in a hash
 * map.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A script string value. It supports the usual string methods; any other method name is an error.
 */
public final class StringHolder implements CallableValue {
    /**
     * The constructor rejects null and the field is final, so every method can read the text
     * without a null check.
     */
    public final String value;

    public StringHolder(String value) {
        if (value == null) {
            throw new IllegalArgumentException("StringValue cannot be null.");
        }
        this.value = value;
    }

    @Override
    public final CallableValue callFunction(String name, Scope2 scope, ArrayList<CallableValue> args) {
        String s = this.value;
        switch (name) {
            case "charAt": {
                ResultType.checkOptionalArgs(args, 1, "charAt");
                // With no argument the index is 0. An index outside the text gives
                // CallableValue.EMPTY instead of an exception: "abc".charAt(1) gives "b", while
                // charAt(5), or charAt() on the empty string, gives EMPTY.
                int index = args.isEmpty() ? 0 : (int) ResultType.toInteger(scope.evaluate(args.get(0)).asDouble());
                return index < 0 || index >= s.length() ? CallableValue.EMPTY : new StringHolder(String.valueOf(s.charAt(index)));
            }
            case "concat": {
                StringBuilder sb = new StringBuilder(s);
                for (CallableValue arg : args) {
                    // The arguments are evaluated and appended in order as their string forms, so
                    // a call with no arguments returns a holder with the same text.
                    sb.append(scope.evaluate(arg).asString());
                }
                return new StringHolder(sb.toString());
            }
            case "hasOwnProperty": {
                ResultType.checkArgCount(args, 1, "hasOwnProperty");
                CallableValue key = scope.evaluate(args.get(0));
                // "length" always counts as an own property. Any other key counts only when it is
                // a whole number from 0 to length-1: for "abc", "2" is TRUE, while "3" and "1.5"
                // are FALSE. A key that is not a number gives NaN, and NaN never equals its floor,
                // so it gives FALSE.
                if ("length".equals(key.asString())) {
                    return CallableValue.TRUE;
                }
                double index = key.asDouble();
                return index == Math.floor(index) && index >= 0 && index < s.length() ? CallableValue.TRUE : CallableValue.FALSE;
            }
            case "indexOf": {
                ResultType.checkOptionalArgs(args, 2, "indexOf");
                String search = args.isEmpty() ? "undefined" : scope.evaluate(args.get(0)).asString();
                // A negative start position is raised to 0 by Math.max. A text that is not found
                // gives -1, which is passed on as the number.
                int from = args.size() < 2 ? 0 : (int) ResultType.toInteger(scope.evaluate(args.get(1)).asDouble());
                return new MapValue((double) s.indexOf(search, Math.max(from, 0)));
            }
            case "lastIndexOf": {
                ResultType.checkOptionalArgs(args, 2, "lastIndexOf");
                String search = args.isEmpty() ? "undefined" : scope.evaluate(args.get(0)).asString();
                double from = args.size() < 2 ? Double.NaN : scope.evaluate(args.get(1)).asDouble();
                // A missing or NaN position searches from the end, because String.lastIndexOf
                // lowers a start past the end to the last index. A negative position becomes 0, so
                // only a match at the start can be found. "abab".lastIndexOf("b") gives 3; with
                // position 2 it gives 1.
                int start = Double.isNaN(from) ? Integer.MAX_VALUE : (int) ResultType.toInteger(from);
                return new MapValue((double) s.lastIndexOf(search, Math.max(start, 0)));
            }
            case "slice":
            case "substring": {
                ResultType.checkOptionalArgs(args, 2, name);
                int length = s.length();
                double begin = args.isEmpty() ? 0 : ResultType.toInteger(scope.evaluate(args.get(0)).asDouble());
                double end = args.size() < 2 ? length : ResultType.toInteger(scope.evaluate(args.get(1)).asDouble());
                int from;
                int to;
                if ("slice".equals(name)) {
                    // Negative positions count from the end.
                    from = (int) (begin < 0 ? Math.max(length + begin, 0) : Math.min(begin, length));
                    to = (int) (end < 0 ? Math.max(length + end, 0) : Math.min(end, length));
                    return new StringHolder(to > from ? s.substring(from, to) : "");
                }
                // substring clamps into 0..length and swaps the bounds when they are reversed.
                from = (int) Math.min(Math.max(begin, 0), length);
                to = (int) Math.min(Math.max(end, 0), length);
                // For "hello".substring(4, 1), from is 4 and to is 1, so substring(1, 4) gives
                // "ell". A negative bound is raised to 0.
                return new StringHolder(s.substring(Math.min(from, to), Math.max(from, to)));
            }
            case "split": {
                ResultType.checkOptionalArgs(args, 2, "split");
                ScriptArray result = new ScriptArray();
                if (args.isEmpty()) {
                    // With no separator, the array has one element: this same holder.
                    result.setElement(0, this);
                    return result;
                }
                String separator = scope.evaluate(args.get(0)).asString();
                List<String> parts = new ArrayList<>();
                if (separator.isEmpty()) {
                    // An empty separator gives one element for each UTF-16 char.
                    for (int i = 0; i < s.length(); i++) {
                        parts.add(String.valueOf(s.charAt(i)));
                    }
                } else {
                    int start = 0;
                    int at;
                    // The search starts again just after each separator, so separators next to
                    // each other give empty parts, and a separator at the end leaves a final empty
                    // part: "a,,b," split on "," gives "a", "", "b", "".
                    while ((at = s.indexOf(separator, start)) >= 0) {
                        parts.add(s.substring(start, at));
                        start = at + separator.length();
                    }
                    parts.add(s.substring(start));
                }
                // The whole text is split before the limit is applied. The limit only caps how
                // many parts are copied, so a limit of 0 or less gives an empty array.
                int limit = args.size() < 2 ? Integer.MAX_VALUE : (int) ResultType.toInteger(scope.evaluate(args.get(1)).asDouble());
                for (int i = 0; i < parts.size() && i < limit; i++) {
                    result.setElement(i, new StringHolder(parts.get(i)));
                }
                return result;
            }
            case "toLowerCase":
            case "toLocaleLowerCase":
                ResultType.checkArgCount(args, 0, name);
                // The locale and plain names do the same thing: String.toLowerCase() with no
                // argument uses the default locale.
                return new StringHolder(s.toLowerCase());
            case "toUpperCase":
            case "toLocaleUpperCase":
                ResultType.checkArgCount(args, 0, name);
                return new StringHolder(s.toUpperCase());
            case "toString":
                ResultType.checkArgCount(args, 0, "toString");
                // The text cannot change, so this holder is returned as it is.
                return this;
            case "trim":
                ResultType.checkArgCount(args, 0, "trim");
                return new StringHolder(s.trim());
            default:
                throw new IllegalArgumentException(name + " is not a String function");
        }
    }

    @Override
    public final CallableValue copy() {
        return new StringHolder(this.value);
    }

    /** The empty string is false, any other string true. */
    @Override
    public final Boolean asBoolean() {
        // A string of only whitespace, such as " ", is not empty, so it is true.
        return !this.value.isEmpty();
    }

    /** The empty string is 0; a string that is not a number gives NaN. */
    @Override
    public final Double asDouble() {
        // Double.valueOf trims whitespace and accepts forms such as "1e3" or "Infinity". " 7 "
        // gives 7.0 and "1e3" gives 1000.0. Only the truly empty string maps to 0: " " trims to
        // empty, fails to parse, and gives NaN.
        if (this.value.isEmpty()) {
            return 0.0;
        }
        try {
            return Double.valueOf(this.value);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public final String asString() {
        return this.value;
    }

    /** The indices of the characters, as strings. */
    @Override
    public final Iterator iterator2() {
        return new StringIndexIterator(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only other StringHolders can be equal. A different kind of value with the same string
        // form is not.
        return obj instanceof StringHolder && this.value.equals(((StringHolder) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Puts the text in double quotes for display; asString gives the bare text.
        return "\"" + this.value + "\"";
    }
}
