package app.util3;

/**
 * A callback waiting to be run; ParcelWriter keeps the current one.
 */
public interface PendingCallback {
}
