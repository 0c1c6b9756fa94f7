/*
 * A TransformFuture that applies a Mapper to the source future's value and stores the mapped
 * result as its own value; an exception thrown by the mapper propagates out of transform.
 */
package app.ads2;

public final class CallbackInvoker extends TransformFuture {

   @Override
   public final Object transform(Object mapper, Object value) throws Exception {
      Mapper function = (Mapper)mapper;
      return function.apply(value);
   }

   @Override
   public final void setResult(Object result) {
      this.setValue(result);
   }

   public CallbackInvoker(ListenableFuture future, Mapper function) {
      super(future, function);
   }
}
