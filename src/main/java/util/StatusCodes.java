package util;

/**
 * Status codes of a BackendResponse (1 OK, 2 TRANSIENT_ERROR, 3 FATAL_ERROR, 4 INVALID_PAYLOAD),
 * compared and hashed by value.
 */
public final class StatusCodes {
    private StatusCodes() {
    }

    public static boolean same(int first, int second) {
        return first == second;
    }

    public static int hash(int status) {
        return status;
    }
}
