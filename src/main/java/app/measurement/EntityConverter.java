/*
 * Converts two input shapes into CallableValue trees: QI entities, selected by a numeric type
 * code, and plain Java objects such as strings, numbers, booleans, maps and lists. Both methods
 * recurse into children, so nested lists, maps and command arguments come out as nested
 * CallableValues.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class EntityConverter {
    public static CallableValue fromEntity(final com.google.android.gms.internal.measurement.QI qi) {
        if (qi == null) {
            return CallableValue.UNDEFINED;
        }
        // private_() is one-based: codes 2 to 5 reach cases 1 to 4, and any other code, such as 1
        // or 6, throws.
        switch (qi.private_() - 1) {
            default: {
                throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
            }
            case 3: {
                // The payload is read only when extends_() holds; otherwise the listener gets
                // null, just as the map case does when finally_() is false.
                if (qi.extends_()) {
                    return new SdkInitListener(qi.default_());
                }
                return new SdkInitListener(null);
            }
            case 2: {
                if (qi.finally_()) {
                    return new MapValue(qi.public_());
                }
                return new MapValue(null);
            }
            case 1: {
                if (qi.package_()) {
                    return new StringHolder(qi.switch_());
                }
                return CallableValue.EMPTY;
            }
            case 4: {
                // Children are converted in order by recursion, so a nested command becomes a
                // Command inside this command's argument list.
                final List children = qi.throws_();
                final ArrayList list = new ArrayList();
                final Iterator<com.google.android.gms.internal.measurement.QI> iterator = children.iterator();
                while (iterator.hasNext()) {
                    list.add(fromEntity(iterator.next()));
                }
                final String name = qi.static_();
                final Command command = new Command(name, list);
                return command;
            }
        }
    }

    public static CallableValue fromObject(final Object o) {
        // A null object becomes NULL, unlike a null entity, which becomes UNDEFINED.
        if (o == null) {
            return CallableValue.NULL;
        }
        if (o instanceof String) {
            return new StringHolder((String) o);
        }
        if (o instanceof Double) {
            return new MapValue((Double) o);
        }
        // Long and Integer are widened to double, so a Long above 2^53 can lose precision; other
        // numeric types, such as Float or Short, fall through to the final throw.
        if (o instanceof Long) {
            return new MapValue(((Long) o).doubleValue());
        }
        if (o instanceof Integer) {
            return new MapValue(((Integer) o).doubleValue());
        }
        if (o instanceof Boolean) {
            return new SdkInitListener((Boolean) o);
        }
        if (o instanceof Map) {
            final BaseCallable result = new BaseCallable();
            for (final Object next : ((Map<Object, ?>) o).keySet()) {
                // The value is converted before the null-key check, so an unsupported value under
                // a null key still throws. Non-string keys are stored by toString, so key 1
                // becomes "1".
                final CallableValue jsValue = fromObject(((Map<Object, Object>) o).get(next));
                if (next == null) {
                    continue;
                }
                Object obj = next;
                if (!(next instanceof String)) {
                    obj = next.toString();
                }
                result.put((String) obj, jsValue);
            }
            return result;
        }
        if (o instanceof List) {
            final ScriptArray scriptArray = new ScriptArray();
            for (final Object item : (List)o) {
                final CallableValue jsValue2 = fromObject(item);
                // Appending at length() keeps list order: the third item goes to index 2.
                scriptArray.setElement(scriptArray.length(), jsValue2);
            }
            return scriptArray;
        }
        throw new IllegalArgumentException("Invalid value type");
    }
}
