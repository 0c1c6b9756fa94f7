package app.measurement;

import com.google.android.gms.internal.measurement.eb;

/**
 * The DefaultBuilder classes declare this interface.
 */
public interface MessageSupplier {
    eb build();

    /**
     * The default instance of the message type. On a message, build() gives that instance, so
     * this is where LazyHolder gets it from.
     */
    default SnapshotProvider defaultInstance() {
        return (SnapshotProvider) build();
    }
}
