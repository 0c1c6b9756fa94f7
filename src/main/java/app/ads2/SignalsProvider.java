package app.ads2;

import org.json.JSONObject;

/**
 * The mediation adapter factory as ModuleRegistry2 and InitializerTask use it (AdLoader5 holds
 * one too). Creates the adapter named by a class name through the remote adapter creator and wraps it so
 * that every later call fails with a single checked type.
 */
public final class SignalsProvider {

  /** The remote adapter creator (IAdRequestService names this argument adapterCreator). */
  public final AdSignalsService adapterCreator;

  public SignalsProvider(AdSignalsService adapterCreator) {
    this.adapterCreator = adapterCreator;
  }

  /**
   * Creates the adapter for {@code adapterClassName}. Any failure, including a missing creator or a
   * remote error, is thrown as an AdException, so ModuleRegistry2 caches nothing and retries later.
   * The JSON object is the adapter's server parameters; the creator takes the class name only.
   */
  public CheckedAdWrapper create(String adapterClassName, JSONObject json) throws AdException {
    try {
      AdServiceInterface adapter = adapterCreator.getProvider(adapterClassName);
      if (adapter == null) {
        throw new IllegalStateException("No adapter for " + adapterClassName);
      }
      return new CheckedAdWrapper(adapter);
    } catch (Throwable t) {
      throw new AdException(t);
    }
  }

  /** InitializerTask's name for {@link #create}. */
  public CheckedAdWrapper createAdapter(String adapterClassName, JSONObject json) throws AdException {
    return create(adapterClassName, json);
  }
}
