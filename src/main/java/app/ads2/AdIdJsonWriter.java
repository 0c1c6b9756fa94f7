/*
 * Writes the stored ad ID into a JSONObject under the key "ms". A JSONException from the put goes
 * to zze.zzb with a message and is not rethrown.
 */
package app.ads2;

import com.google.android.gms.ads.internal.util.zze;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdIdJsonWriter implements ValueConsumer {
   public final String adId;

   public AdIdJsonWriter(String adId) {
      this.adId = adId;
   }

   @Override
   public final void accept(Object target) {
      // The target must be a JSONObject, or this cast throws ClassCastException before anything is
      // written.
      JSONObject json = (JSONObject)target;

      try {
         json.put("ms", this.adId);
      } catch (JSONException e) {
         zze.zzb("Failed putting Ad ID.", e);
      }

   }
}
