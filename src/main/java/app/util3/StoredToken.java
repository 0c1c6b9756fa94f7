package app.util3;

/**
 * A messaging token as stored.
 */
public final class StoredToken {
    public final String token;

    public StoredToken(String token) {
        this.token = token;
    }
}
