/*
 * Builds, once at class load, two read-only lookup maps between each primitive class, void
 * included, and its wrapper class. Every primitive is put into both maps in the same step, so each
 * map stays the exact inverse of the other: primitiveToWrapper.get(int.class) is Integer.class,
 * and wrapperToPrimitive.get(Integer.class) is int.class.
 */
package reflection;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AdRequestCompat {
    public static final Map<Class<?>, Class<?>> primitiveToWrapper;
    public static final Map<Class<?>, Class<?>> wrapperToPrimitive;

    static {
        // A capacity of 16 holds the nine entries without a resize, because the default load
        // factor of 0.75 sets the threshold at 12.
        HashMap primitives = new HashMap(16);
        HashMap wrappers = new HashMap(16);
        Class<Boolean> b = boolean.class;
        primitives.put(b, Boolean.class);
        wrappers.put(Boolean.class, b);
        Class<Byte> bt = byte.class;
        primitives.put(bt, Byte.class);
        wrappers.put(Byte.class, bt);
        Class<Character> c = char.class;
        primitives.put(c, Character.class);
        wrappers.put(Character.class, c);
        Class<Double> d = double.class;
        primitives.put(d, Double.class);
        wrappers.put(Double.class, d);
        Class<Float> f = float.class;
        primitives.put(f, Float.class);
        wrappers.put(Float.class, f);
        Class<Integer> i = int.class;
        primitives.put(i, Integer.class);
        wrappers.put(Integer.class, i);
        Class<Long> l = long.class;
        primitives.put(l, Long.class);
        wrappers.put(Long.class, l);
        Class<Short> s = short.class;
        primitives.put(s, Short.class);
        wrappers.put(Short.class, s);
        Class<Void> v = void.class;
        primitives.put(v, Void.class);
        wrappers.put(Void.class, v);
        // The backing maps are local to this block, so no other code holds a reference that could
        // change them after initialization.
        primitiveToWrapper = Collections.unmodifiableMap(primitives);
        wrapperToPrimitive = Collections.unmodifiableMap(wrappers);
    }
}
