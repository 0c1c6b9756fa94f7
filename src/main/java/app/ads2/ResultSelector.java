/*
 * Picks between two provider results using a consent flag. get calls all three providers on every
 * call, so both candidates are built even though one is discarded. It returns the session
 * component when the flag is true and the adapter loader otherwise.
 */
package app.ads2;

public final class ResultSelector implements InstanceFactory {

  public final Provider2 booleanSource;

  public final Provider2 trueSource;

  public final Provider2 falseSource;

  @Override
  public final Object get() {
    boolean booleanValue = ((ConsentChecker) booleanSource).get();
    AdLoaderBinder trueValue = ((SessionComponentFactory) trueSource).get();
    AdapterLoader2 falseValue = ((AdapterLoaderFactory) falseSource).get();
    return booleanValue ? trueValue : falseValue;
  }

  public ResultSelector(ConsentChecker booleanSource, SessionComponentFactory trueSource,
      AdapterLoaderFactory falseSource) {
    this.booleanSource = booleanSource;
    this.trueSource = trueSource;
    this.falseSource = falseSource;
  }
}
