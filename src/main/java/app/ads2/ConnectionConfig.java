package app.ads2;

/**
 * A factory that builds {@link Request2} instances.
 */
public final class ConnectionConfig implements DataSourceFactory {
  public String host;
  public TransferListener2 proxy;
  public boolean secure;
  public int connectTimeout;
  public int readTimeout;
  public final ParameterMap idGenerator;

  public ConnectionConfig() {
    connectTimeout = 8000;
    readTimeout = 8000;
    idGenerator = new ParameterMap();
  }

  /**
   * Each call builds a new request from the current field values. The one idGenerator map (the
   * default request properties) is shared by every request built here.
   */
  @Override
  public final Request2 build() {
    Request2 result = new Request2(
        host,
        connectTimeout,
        readTimeout,
        secure,
        idGenerator);
    if (proxy != null) {
      result.setProxy(proxy);
    }
    return result;
  }
}
