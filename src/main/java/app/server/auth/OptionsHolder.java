/*
 * Process-wide holder created lazily. getInstance is synchronized, so only one instance is ever
 * made. options starts out null, and defaultOptions holds all-zero, all-false values.
 */
package app.server.auth;

public final class OptionsHolder {

    public static OptionsHolder instance;

    public static final LoadOptions defaultOptions = new LoadOptions(0, false, false, 0, 0);

    public LoadOptions options;

    public static synchronized OptionsHolder getInstance() {
        if (instance == null) {
            instance = new OptionsHolder();
        }
        return instance;
    }
}
