/*
 * Supplies an Integer narrowed from the value of the Platform held by AnalyticsServices.INSTANCE.
 * The PrimarySupplier, SecondarySupplier and shared instance are created when the class loads.
 */
package app.measurement;

import android.content.res.Resources;

import app.measurement2.Constants;
import app.measurement2.Supplier;
import app.providers.ValueProvider;

import java.util.List;
import java.util.Objects;

public final class ResourceConfig implements Supplier, ValueProvider {
    public static final PrimarySupplier first = new PrimarySupplier();
    public static final SecondarySupplier second = new SecondarySupplier();
    public static final ResourceConfig instance = new ResourceConfig();

    public ResourceConfig() {
    }

    public ResourceConfig(android.content.res.Resources enclosing) {
        // Only checks that the argument is non-null; it is not stored.
        Objects.requireNonNull(enclosing);
    }

    @Override
    public Object get() {
        List<?> list = Constants.list;
        // The cast to int drops any range or precision that getValue's result holds beyond an int.
        return Integer.valueOf((int) ((Platform) AnalyticsServices.INSTANCE.get()).getValue());
    }
}
