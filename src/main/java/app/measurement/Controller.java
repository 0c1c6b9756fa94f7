/*
 * Declares a component that can be reset and asked whether it is active.
 */
package app.measurement;

public interface Controller {
  void reset();

  boolean isActive();
}
