/*
 * Callback contract with a single no-argument signal method.
 */
package app.ads2;

public abstract interface Signalable {
  void signal();
}
