/*
 * Callable whose work depends on type. Type 0 reads the cookie string from a CookieManager for a
 * URL taken from flag config, and any other type wraps a ListBackedProvider's items in an
 * ExperimentIdWriter.
 */
package app.ads2;

import android.webkit.CookieManager;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.Callable;

public final class SwitchingCallable implements Callable {
   // Selects which task call() performs on the target
   public final int type;
   public final Object target;

   public SwitchingCallable(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final Object call() {
      switch (this.type) {
         case 0:
            CookieManager cookieManager = (CookieManager)this.target;
            Object cookie;
            // A null CookieManager gives an empty string rather than a failure.
            if (cookieManager == null) {
               cookie = "";
            } else {
               AdConfigKey key = Flags.COOKIE;
               // The URL comes from the COOKIE flag each time call() runs, so changes to that
               // config apply to the next call.
               Object url = zzba.zzc().do__2(key);
               cookie = cookieManager.getCookie((String)url);
            }

            return cookie;
         // Every type other than 0 lands here, so the target must be a ListBackedProvider or the
         // cast throws.
         default:
            ListBackedProvider provider = (ListBackedProvider)this.target;
            return new ExperimentIdWriter(provider.items);
      }
   }
}
