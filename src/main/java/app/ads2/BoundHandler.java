/*
 * Binds a fixed Integer argument to a KeyedCallbackRegistry, so each handle call forwards the
 * callbacks and sequence to bindResource with that argument.
 */
package app.ads2;

public final class BoundHandler implements ResultHandler2 {
   public final KeyedCallbackRegistry target;
   public final Object argument;

   public BoundHandler(KeyedCallbackRegistry target, Integer argument) {
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void handle(PlayerCallbacks callbacks, IndexedSequence sequence) {
      this.target.bindResource(this.argument, callbacks, sequence);
   }
}
