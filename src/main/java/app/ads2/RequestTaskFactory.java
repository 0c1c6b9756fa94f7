/*
 * Produces a new RequestImpl on each createTask call from one stored configuration.
 */
package app.ads2;

public final class RequestTaskFactory implements TaskFactory {
  public final RequestConfig2 config;
  
  public final String requestName;
  
  public final boolean enabled;
  
  public RequestTaskFactory(RequestConfig2 config, String requestName, boolean enabled) {
    this.config = config;
    this.requestName = requestName;
    this.enabled = enabled;
  }
  
  @Override
  public final DataSource2 createTask() {
    // A disabled factory passes null in place of the config but still reads config.extraParams, so
    // config must be non-null either way.
    return new RequestImpl(
      requestName,
      enabled ? config : null,
      config.extraParams.headers,
      config.extraParams.timeout,
      config.extraParams.retries,
      config.extraParams.flags
    );
  }
}
