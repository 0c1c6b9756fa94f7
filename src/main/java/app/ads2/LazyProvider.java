/*
 * Supplier that for type 0 builds a fresh AdRequestContext on each call, and otherwise returns the
 * non-null result of Tasks2.selectFeatureMode().
 */
package app.ads2;

public final class LazyProvider implements Supplier {

   public final int type;


   public LazyProvider(int type) {
      this.type = type;
   }

   @Override
   public final Object get() {
      switch(this.type) {
      case 0:
         return new AdRequestContext();
      default:
         Dependencies dependencies = Tasks2.selectFeatureMode();
         Checks.requireNonNull(dependencies);
         return dependencies;
      }
   }
}
