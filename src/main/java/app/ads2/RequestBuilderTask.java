/*
 * Each build call fills a fresh ConnectionConfig and returns what it builds. The host comes from
 * the stored string, the proxy is the owner only when enabled, and the connect and read timeouts
 * are copied from owner.extras. secure is always set.
 */
package app.ads2;

public final class RequestBuilderTask implements DataSourceFactory {
    public final RequestConfig2 owner;
    public final String adUnitId;
    public final boolean enabled;

    @Override
    public final DataSource2 build() {
        ConnectionConfig c = new ConnectionConfig();
        c.host = adUnitId;
        // true != enabled is true exactly when enabled is false, so a disabled task gets no proxy.
        c.proxy = (true != enabled ? null : owner);
        ExtraParams s = owner.extras;
        c.connectTimeout = s.connectTimeout;
        c.readTimeout = s.readTimeout;
        c.secure = true;
        return c.build();
    }

    public RequestBuilderTask(RequestConfig2 requestConfig2, String str, boolean z) {
        this.owner = requestConfig2;
        this.adUnitId = str;
        this.enabled = z;
    }
}
