/*
 * Picks the reflection factory once, at class load, and builds class references. The full Kotlin
 * reflection factory is instantiated by name if it is present. Otherwise, or if creating or
 * casting it fails, a plain EvalResult is used.
 */
package app.runtime;

import app.reflect.KClassLike;

public final class Reflection {
    public static final EvalResult factory;
    public static final KClassLike[] emptyKClasses = new KClassLike[0];

    static {
        EvalResult f = null;
        try {
            Class<?> implClass = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            f = (EvalResult) implClass.newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // fall back to the default factory below
        }
        factory = (f == null ? new EvalResult() : f);
    }

    public static ClassReference2 kotlinClassOf(Class jClass) {
        // Builds a new wrapper on each call, so separate calls give equal but distinct objects.
        return new ClassReference2(jClass);
    }
}
