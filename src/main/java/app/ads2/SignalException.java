/*
 * Checked exception that carries a message together with the IllegalStateException that caused it.
 */
package app.ads2;

public class SignalException extends Exception {
   public SignalException(String s, IllegalStateException illegalStateException) {
      super(s, illegalStateException);
   }
}
