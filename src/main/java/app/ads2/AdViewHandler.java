/*
 * Casts the incoming view to FilterSet and hands it, with its context, to zzt.zzj().zza.
 */
package app.ads2;

import com.google.android.gms.ads.internal.zzt;

import java.util.Map;

public final class AdViewHandler implements MapPopulator {
   @Override
   public final void populate(Object view, Map params) {
      FilterSet filterSet = (FilterSet)view;
      zzt.zzj().zza(filterSet, filterSet.getContext());
   }
}
