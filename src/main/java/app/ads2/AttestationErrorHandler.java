/*
 * Maps an exception from the owning DelayedSignalTask to an error report on that task's client
 * under the "AttestationTokenSignal" label, then yields null.
 */
package app.ads2;

public final class AttestationErrorHandler implements Mapper {
   public final DelayedSignalTask owner;

   public AttestationErrorHandler(DelayedSignalTask owner) {
      this.owner = owner;
   }

   @Override
   public final Object apply(Object value) {
      Exception error = (Exception)value;
      this.owner.client.reportError("AttestationTokenSignal", error);
      return null;
   }
}
