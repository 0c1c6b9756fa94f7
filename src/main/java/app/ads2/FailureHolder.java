/*
 * Abstract source of a stored failure, exposed through getFailure.
 */
package app.ads2;

public abstract class FailureHolder {
   public abstract Throwable getFailure();
}
