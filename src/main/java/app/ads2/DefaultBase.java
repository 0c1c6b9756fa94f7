/*
 * Subclass of AdException2 whose constructor always passes 0 to its superclass.
 */
package app.ads2;

public final class DefaultBase extends AdException2 {

  public DefaultBase() {
    super(0);
  }
}
