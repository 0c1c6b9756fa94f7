/*
 * Reports the exception it receives to the owning task's client under the "TrustlessTokenSignal"
 * label, then returns null.
 */
package app.ads2;

public final class TrustlessErrorHandler implements Mapper {
   public final TimeoutSignalTask owner;

   public TrustlessErrorHandler(TimeoutSignalTask owner) {
      this.owner = owner;
   }

   @Override
   public final Object apply(Object value) {
      Exception error = (Exception)value;
      this.owner.client.reportError("TrustlessTokenSignal", error);
      return null;
   }
}
