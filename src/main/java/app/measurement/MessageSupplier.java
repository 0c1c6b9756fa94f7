package app.measurement;

import com.google.android.gms.internal.measurement.eb;

/**
 * The DefaultBuilder classes declare this interface.
 */
public interface MessageSupplier {
    eb build();
}
