/*
 * Callbacks for a Chain's lifecycle: started, success, failure with its Throwable, and finished.
 */
package app.ads2;

public interface Listener3 {
   void onSuccess(Chain chain);

   void onFailure(Chain chain, Throwable error);

   void onFinished(Chain chain);

   void onStarted(Chain chain);
}
