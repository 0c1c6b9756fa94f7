/*
 * Forwards a loaded template ad to the owner's templateListener. The AdInfo3 is wrapped in a
 * CustomTemplateAd that is cached on the owner. Later callbacks reuse that first wrapper even when
 * they bring different adInfo.
 */
package app.ads2;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

public final class CustomTemplateListenerAdapter extends NativeAdCallbackBase {
   public final NativeAdListeners owner;

   public CustomTemplateListenerAdapter(NativeAdListeners nativeAdListeners) {
      this.owner = nativeAdListeners;
   }

   @Override
   public final void onCustomTemplateAdLoaded(AdInfo3 adInfo) {
      NativeAdListeners listeners = this.owner;
      NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener listener = listeners.templateListener;
      CustomTemplateAd ad;
      // Locking on the owner lets only one wrapper be created when callbacks race. The listener is
      // called after the lock is released.
      synchronized(listeners) {
         ad = listeners.pendingCallback;
         if(ad == null) {
            ad = new CustomTemplateAd(adInfo);
            listeners.pendingCallback = ad;
         }
      }

      listener.onCustomTemplateAdLoaded(ad);
   }
}
