/*
 * A shared predicate, INSTANCE, that passes any object except null, so one instance serves every
 * null-key filter.
 */
package app.ads2;

import java.util.function.Predicate;

/** Accepts non-null keys. */
public final class KeyFilter implements Predicate {
    public static final KeyFilter INSTANCE = new KeyFilter();

    @Override
    public final boolean test(Object key) {
        return key != null;
    }
}
