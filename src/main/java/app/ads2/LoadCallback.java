/*
 * Callback with two outcomes: a retry signal, or a result that carries an OverlayDispatcher.
 */
package app.ads2;

public interface LoadCallback {

  void onRetry();

  void onResult(OverlayDispatcher overlay);
}
