package app.measurement2;

import app.measurement.AnalyticsServices;

import java.util.List;

/**
 * {@link ValueSource} implementation used for obtaining the analytics provider version.
 */
public final class ProviderVersionSupplier implements Supplier {

    public static final ProviderVersionSupplier INSTANCE = new ProviderVersionSupplier();

    /**
     * The int cast boxes the version as an Integer; a wider value is truncated.
     */
    @Override
    public final Object get() {
        List flagList = Constants.flagList;
        return (int) AnalyticsServices.INSTANCE.get().getVersion();
    }
}
