/*
 * Action like Runnable, except that run may throw any checked exception.
 */
package app.ads2;

public interface ThrowingAction {
  void run() throws Exception;
}
