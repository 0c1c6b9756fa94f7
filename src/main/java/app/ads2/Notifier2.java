/*
 * Callback interface with no arguments; its one method signals an event to the implementer.
 */
package app.ads2;

public interface Notifier2 {
  void onNotify();
}
