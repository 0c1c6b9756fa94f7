package app.measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Shared helpers of the script interpreter: argument count checks, number conversions, strict
 * equality and conversion of script values to plain Java values.
 */
public final class ResultType {
    private ResultType() {
    }

    /** The command named by its number, e.g. "47" gives NOT. */
    public static RequestBase fromString(String name) {
        RequestBase command = null;
        if (name != null && !name.isEmpty()) {
            try {
                command = RequestBase.forNumber(Integer.parseInt(name));
            } catch (NumberFormatException e) {
                command = null;
            }
        }
        if (command == null) {
            throw new IllegalArgumentException(String.format("Unsupported commandId %s", name));
        }
        return command;
    }

    /** Exactly {@code count} arguments. */
    public static void checkArgCount(List args, int count, String name) {
        if (args.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s", name, count, args.size()));
        }
    }

    /** Exactly {@code count} arguments. */
    public static void requireArgCount(List args, int count, String name) {
        checkArgCount(args, count, name);
    }

    /** Exactly {@code count} operands. */
    public static void checkOperandCount(List args, int count, String name) {
        checkArgCount(args, count, name);
    }

    /** At most {@code count} arguments. */
    public static void checkOptionalArgs(List args, int count, String name) {
        if (args.size() > count) {
            throw new IllegalArgumentException(String.format("%s operation requires at most %s parameters found %s", name, count, args.size()));
        }
    }

    /** Script ToInteger: NaN gives 0, infinities and 0 stay, others drop their fraction. */
    public static double toInteger(double value) {
        if (Double.isNaN(value)) {
            return 0.0;
        }
        if (Double.isInfinite(value) || value == 0.0) {
            return value;
        }
        return Math.signum(value) * Math.floor(Math.abs(value));
    }

    /** Script ToInt32: the integer wrapped into the signed 32-bit range. */
    public static int typeOf(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value) || value == 0.0) {
            return 0;
        }
        return (int) (long) toInteger(value);
    }

    /**
     * Strict equality: values of different kinds differ; undefined equals undefined and null
     * equals null; NaN equals nothing.
     */
    public static boolean strictEquals(CallableValue a, CallableValue b) {
        if (!a.getClass().equals(b.getClass())) {
            return false;
        }
        if (a instanceof UndefinedValue || a instanceof NullValue) {
            return true;
        }
        if (a instanceof MapValue) {
            if (Double.isNaN(a.asDouble()) || Double.isNaN(b.asDouble())) {
                return false;
            }
            return a.asDouble().doubleValue() == b.asDouble().doubleValue();
        }
        if (a instanceof StringHolder) {
            return a.asString().equals(b.asString());
        }
        if (a instanceof SdkInitListener) {
            return a.asBoolean().equals(b.asBoolean());
        }
        return a == b;
    }

    /**
     * Converts a script value to a plain Java value: undefined and null give null, objects give
     * maps, arrays give lists, numbers Double, booleans Boolean and anything else its string.
     */
    public static Object toJavaValue(CallableValue value) {
        if (value == null || value instanceof UndefinedValue || value instanceof NullValue) {
            return null;
        }
        if (value instanceof BaseCallable) {
            HashMap<String, Object> map = new HashMap<>();
            BaseCallable object = (BaseCallable) value;
            for (String key : object.properties.keySet()) {
                Object converted = toJavaValue(object.get(key));
                if (converted != null) {
                    map.put(key, converted);
                }
            }
            return map;
        }
        if (value instanceof ScriptArray) {
            ArrayList<Object> list = new ArrayList<>();
            Iterator<CallableValue> elements = new ListIterator2((ScriptArray) value);
            while (elements.hasNext()) {
                Object converted = toJavaValue(elements.next());
                if (converted != null) {
                    list.add(converted);
                }
            }
            return list;
        }
        if (value instanceof MapValue) {
            return value.asDouble();
        }
        if (value instanceof SdkInitListener) {
            return value.asBoolean();
        }
        return value.asString();
    }
}
