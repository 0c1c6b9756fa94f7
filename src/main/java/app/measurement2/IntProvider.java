package app.measurement2;

import app.measurement.AnalyticsServices;

import java.util.List;

/**
 * Singleton supplier of a count read from {@link AnalyticsServices}, narrowed to an int.
 */
public final class IntProvider implements Supplier {
    public static final IntProvider INSTANCE = new IntProvider();

    /**
     * The int cast means the result is boxed as an Integer. Callers must cast to Integer, not
     * Long.
     */
    @Override
    public final Object get() {
        List empty = Constants.EMPTY;
        return (int) AnalyticsServices.INSTANCE.get().count();
    }
}
