/*
 * Abstract binder stub base whose constructor passes null to BinderStub; defaultFlags is 0.
 */
package app.ads2;

public abstract class AbstractStub extends BinderStub implements ViewBinderInterface {

   public static final int defaultFlags;


   static {
      defaultFlags = 0;
   }

   protected AbstractStub() {
      super(null);
   }

}
