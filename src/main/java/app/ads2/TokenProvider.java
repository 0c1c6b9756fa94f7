/*
 * Builds a RangeHttpDataSource for the stored URL, with connect and read timeouts, retry count and
 * redirect limit taken from the config's defaults.
 */
package app.ads2;

public final class TokenProvider implements LazyHolder {

    public final boolean enabled;
    public final Object config;
    public final Object name;

    public TokenProvider(AdDelegate config, String name, boolean enabled) {
        this.config = config;
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public final DataSource getSettings() {
        final AdDelegate config = (AdDelegate) this.config;
        final String url = (String) this.name;

        // The config is passed as the delegate only when enabled is true, and null is passed
        // otherwise. Its defaults are still read on the next line, so config must be non-null
        // either way.
        AdDelegate delegate = true != enabled ? null : config;
        ExtraParams params = config.defaults;

        return new RangeHttpDataSource(url, delegate, params.connectTimeoutMillis,
                params.readTimeoutMillis, params.retryCount, params.maxRedirects);
    }
}
