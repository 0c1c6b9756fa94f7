package app.ads2;

/** Receives the outcome of a permission dialog as a message. */
public interface PermissionCallback {
    void report(String message);
}
