/*
 * Abstract base joining BinderStub and IAdRequestService; its constructor passes null to
 * BinderStub.
 */
package app.ads2;

public abstract class AbstractPlugin extends BinderStub implements IAdRequestService {
   public static final int defaultType = 0;

   protected AbstractPlugin() {
      super(null);
   }
}
