/*
 * Abstract factory whose subclasses build an AdComponent from request signals and supply AdLoader5
 * and ResponseConfig instances.
 */
package app.ads2;

public abstract class AdRequestFactory2 {
  public abstract AdComponent createAdLoader(
      AdRequestSignals adData, AdSignalsWrapper signalManager);

  public abstract AdLoader5 createSignals();

  public abstract ResponseConfig createAdResponse();
}
