/*
 * Reads the request's view on each get and passes it through Checks.checkNotNull before returning
 * it.
 */
package app.ads2;

import android.view.View;

public final class ViewSupplier implements Supplier {
   public final AdViewRequest holder;

   public ViewSupplier(AdViewRequest holder) {
      this.holder = holder;
   }

   @Override
   public final Object get() {
      View view = this.holder.view;
      Checks.checkNotNull(view);
      return view;
   }
}
