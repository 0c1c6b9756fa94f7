/*
 * Supplies an advertising ID on demand by passing the stored Android context to AdIdUtils.fetch.
 */
package app.ads2;

import android.content.Context;

public final class AdIdSupplier implements Listener4 {
   public final Context context;

   public AdIdSupplier(Context context) {
      this.context = context;
   }

   @Override
   public Object getAdId() {
      return AdIdUtils.fetch(this.context);
   }
}
