/*
 * Caches a deferred event's parameters in app preferences as a URI string, together with a
 * wall-clock timestamp. Later it reports whether that cached entry exists and whether a configured
 * delay has passed since it was stored. storeEvent writes the value and the timestamp.
 * hasStoredEvents and isDelayElapsed read only that timestamp back, so both depend on the positive
 * time that storeEvent writes.
 */
package app.measurement2;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class EventBatcher {
   public final ServiceHelper owner;

   public EventBatcher(ServiceHelper manager) {
      this.owner = manager;
   }

   /**
    * Does its work only when manager.isEnabled() is false. Each bundle key becomes a query
    * parameter on a URI whose path is the given path, or "auto" when the path is empty. Example:
    * path "" with {a:"1"} gives "auto?a=1". An empty bundle gives a null URI, so nothing is
    * stored.
    */
   public final void storeEvent(Bundle params, String path) {
      ServiceHelper manager = this.owner;
      SessionManager executor = manager.executorComponent;
      ServiceHelper.requireCreated(executor);
      executor.ensureStarted();
      if (!manager.isEnabled()) {
         String uri;
         if (params.isEmpty()) {
            uri = null;
         } else {
            String uriPath;
            if (!path.isEmpty()) {
               uriPath = path;
            } else {
               uriPath = "auto";
            }

            Uri.Builder builder = new Uri.Builder();
            builder.path(uriPath);

            for (String key : params.keySet()) {
               builder.appendQueryParameter(key, params.getString(key));
            }

            uri = builder.build().toString();
         }

         if (!TextUtils.isEmpty(uri)) {
            AppPreferences preferences = manager.configComponent;
            ServiceHelper.requireNotNull(preferences);
            preferences.deferredAttributionCache.setCachedValue(uri);
            ServiceHelper.requireNotNull(preferences);
            manager.clock.getClass();
            // Wall-clock time is stored so that isDelayElapsed can measure the entry's age against
            // the current wall clock.
            long currentTime = System.currentTimeMillis();
            preferences.deferredAttributionCacheTimestamp.setValue(currentTime);
         }
      }
   }

   /**
    * Compares the cached entry's wall-clock age with the DELAY_FLAG value read with a null key,
    * and an age exactly equal to the delay does not count as elapsed. Example: stored at 1000 with
    * a delay of 5000 gives false at 6000 and true at 6001.
    */
   public final boolean isDelayElapsed() {
      if (!this.hasStoredEvents()) {
         return false;
      } else {
         ServiceHelper manager = this.owner;
         manager.clock.getClass();
         long elapsed = System.currentTimeMillis();
         AppPreferences preferences = manager.configComponent;
         ServiceHelper.requireNotNull(preferences);
         elapsed -= preferences.deferredAttributionCacheTimestamp.getValue();
         FlagCache delayFlag = Constants.DELAY_FLAG;
         long delay = manager.eventStoreComponent.getFlagValue(null, delayFlag);
         boolean elapsedPastDelay;
         if (elapsed > delay) {
            elapsedPastDelay = true;
         } else {
            elapsedPastDelay = false;
         }

         return elapsedPastDelay;
      }
   }

   /**
    * A stored timestamp of zero or below means no entry is cached.
    */
   public final boolean hasStoredEvents() {
      ServiceHelper manager = this.owner;
      AppPreferences preferences = manager.configComponent;
      ServiceHelper.requireNotNull(preferences);
      boolean hasTimestamp;
      if (preferences.deferredAttributionCacheTimestamp.getValue() > 0L) {
         hasTimestamp = true;
      } else {
         hasTimestamp = false;
      }

      boolean result = false;
      if (hasTimestamp) {
         result = true;
      }

      return result;
   }
}
