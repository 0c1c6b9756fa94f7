/*
 * Callback interface with a single completion notification method.
 */
package app.ads2;

public interface Notifier {

   void notifyComplete();
}
