/*
 * Immutable pair of a string key and an enabled flag.
 */
package app.server.auth;

public final class ResultHolder {

    public final String key;

    public final boolean enabled;

    public ResultHolder(String key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

}
