/*
 * Tracks the current screen for each Activity and logs a screen-change event that carries the
 * previous screen and the engagement time. setCurrentScreen runs on the caller's thread: it
 * updates the volatile current and previous fields, then passes the resolved and previous records
 * and the elapsed time to the executor in a LazySupplier. sendScreenChange runs on the worker
 * thread: it logs a "_vs" event when the screen differs, charges engagement to the last screen and
 * queues a ScreenSendTask on the upload component. screenByActivity caches one record per
 * Activity, taken from saved state or built from the activity's class name.
 */
package app.measurement2;

import app.server.auth.ObjectUtils;
import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.concurrent.ConcurrentHashMap;
import app.server.auth.Preconditions;

public final class ScreenViewTracker extends InitializableComponent2 {
   public volatile boolean firstScreenFlag;
   public boolean screenTrackingEnabled;
   /**
    * Screen most recently set by setCurrentScreen; it is written and read from different threads,
    * hence volatile.
    */
   public volatile UserPropertyRecord currentScreen;
   /**
    * The value currentScreen held before the latest setCurrentScreen; it serves as the previous
    * screen while currentScreen is still null.
    */
   public volatile UserPropertyRecord previousScreen;
   /**
    * When non-null, getScreenForActivity returns this record instead of the per-activity one.
    */
   public volatile UserPropertyRecord overrideScreen;
   /**
    * Last screen passed to sendScreenChange with isEncrypted set; getCurrentScreen(true) falls
    * back to it.
    */
   public UserPropertyRecord lastTrackedScreen;
   /**
    * Last screen passed to sendScreenChange whatever its flags; read and written on the worker
    * thread.
    */
   public UserPropertyRecord lastScreen;
   public Activity currentActivity;
   public final Object lock = new Object();
   /**
    * Maps each Activity to its screen record; restoreScreenState fills it, and
    * getScreenForActivity fills it on first lookup.
    */
   public final ConcurrentHashMap screenByActivity = new ConcurrentHashMap();

   public ScreenViewTracker(ServiceHelper manager) {
      super(manager);
   }

   /**
    * Must run on the worker thread. The screen counts as changed unless previous matches it in
    * timestamp, value and name. An unchanged screen logs no event but still updates lastScreen and
    * queues the upload task.
    */
   public final void sendScreenChange(UserPropertyRecord screen, UserPropertyRecord previous, long elapsedTime, boolean recordPrevious, Bundle extras) {
      this.checkOnWorkerThread();
      boolean changed;
      if (previous == null
         || previous.timestamp != screen.timestamp
         || !ObjectUtils.objectsEqual(previous.value, screen.value)
         || !ObjectUtils.objectsEqual(previous.name, screen.name)) {
         changed = true;
      } else {
         changed = false;
      }

      boolean recordEngagement;
      // Engagement is charged to lastScreen only when the caller asks for it and an earlier screen
      // has already been tracked.
      if (recordPrevious && this.lastScreen != null) {
         recordEngagement = true;
      } else {
         recordEngagement = false;
      }

      ServiceHelper manager = this.owner;
      if (changed) {
         Bundle params;
         if (extras != null) {
            // Copies extras, so the caller's bundle is not modified by the parameters added below.
            params = new Bundle(extras);
         } else {
            params = new Bundle();
         }

         Callbacks.addScreenParams(screen, params, true);
         if (previous != null) {
            String previousName = previous.name;
            if (previousName != null) {
               params.putString("_pn", previousName);
            }

            String previousValue = previous.value;
            if (previousValue != null) {
               params.putString("_pc", previousValue);
            }

            params.putLong("_pi", previous.timestamp);
         }

         if (recordEngagement) {
            MainHandlerHelper session = manager.sessionComponent;
            ServiceHelper.requireInitialized(session);
            ConnectionHandler timer = session.connectionHandler;
            // Engagement time is the elapsed-clock delta since the timer's last mark. The mark
            // moves to now even when the delta is not positive. Example: last mark 10000 and now
            // 14500 adds 4500.
            long engagementTime = elapsedTime - timer.lastTime;
            timer.lastTime = elapsedTime;
            if (engagementTime > 0L) {
               Callbacks permissions = manager.permissionsComponent;
               ServiceHelper.requireNotNull(permissions);
               permissions.addEngagementTime(params, engagementTime);
            }
         }

         // Marks the event with "_mst"=1 when collection is disabled.
         if (!manager.eventStoreComponent.isCollectionEnabled()) {
            params.putLong("_mst", 1L);
         }

         String origin;
         if (!screen.isEncrypted) {
            origin = "auto";
         } else {
            origin = "app";
         }

         manager.clock.getClass();
         long currentTime = System.currentTimeMillis();
         long eventTime;
         // An encrypted screen with a nonzero ttl uses ttl as the event time instead of now;
         // encrypted screens also log with origin "app" rather than "auto".
         if (screen.isEncrypted && screen.ttl != 0L) {
            eventTime = screen.ttl;
         } else {
            eventTime = currentTime;
         }

         ActionHandler lifecycle = manager.lifecycleComponent;
         ServiceHelper.requireInitialized(lifecycle);
         lifecycle.logEvent(eventTime, params, origin, "_vs");
      }

      // Records engagement for the screen being left, with force set, at the same elapsed time
      // used above.
      if (recordEngagement) {
         this.recordScreenView(this.lastScreen, true, elapsedTime);
      }

      this.lastScreen = screen;
      if (screen.isEncrypted) {
         this.lastTrackedScreen = screen;
      }

      ScreenReporter upload = manager.getUploadComponent();
      upload.prepare();
      upload.start();
      upload.execute(new ScreenSendTask(upload, screen));
   }

   /**
    * Logs all exposures at the current elapsed time, then asks the session timer whether to
    * record. When it does and a screen is given, the screen's isSet flag is cleared.
    */
   public final void recordScreenView(UserPropertyRecord screen, boolean force, long elapsedTime) {
      ServiceHelper manager = this.owner;
      AdExposureLogger exposureLogger = manager.getUserInfoComponent();
      manager.clock.getClass();
      exposureLogger.logAllExposures(SystemClock.elapsedRealtime());
      boolean screenSet;
      if (screen != null && screen.isSet) {
         screenSet = true;
      } else {
         screenSet = false;
      }

      MainHandlerHelper session = manager.sessionComponent;
      ServiceHelper.requireInitialized(session);
      if (session.connectionHandler.shouldRecord(elapsedTime, screenSet, force) && screen != null) {
         screen.isSet = false;
      }
   }

   /**
    * With fallbackToTracked, returns lastScreen or, when that is null, lastTrackedScreen.
    * Otherwise returns lastScreen, which may be null.
    */
   public final UserPropertyRecord getCurrentScreen(boolean fallbackToTracked) {
      this.requireInitialized();
      this.checkOnWorkerThread();
      return !fallbackToTracked ? this.lastScreen : (this.lastScreen != null ? this.lastScreen : this.lastTrackedScreen);
   }

   /**
    * Takes the part after the last dot of the canonical name and caps it at 100 characters.
    * Classes without a canonical name, such as anonymous ones, give "Activity". Example:
    * a.b.MainActivity gives MainActivity.
    */
   public final String getActivityName(Class activityClass) {
      String canonicalName = activityClass.getCanonicalName();
      if (canonicalName == null) {
         return "Activity";
      } else {
         String[] parts = canonicalName.split("\\.");
         int count = parts.length;
         String simpleName;
         if (count > 0) {
            simpleName = parts[count - 1];
         } else {
            simpleName = "";
         }

         int nameLength = simpleName.length();
         this.owner.getClass();
         String result = simpleName;
         if (nameLength > 100) {
            result = simpleName.substring(0, 100);
         }

         return result;
      }
   }

   /**
    * Runs only while collection is enabled. Rebuilds the record saved under the screen-service key
    * and replaces any cached record for that activity.
    */
   public final void restoreScreenState(Activity activity, Bundle savedState) {
      if (this.owner.eventStoreComponent.isCollectionEnabled()) {
         if (savedState != null) {
            Bundle screenState = savedState.getBundle("com.google.app_measurement.screen_service");
            if (screenState != null) {
               UserPropertyRecord screen = new UserPropertyRecord(screenState.getString("name"), screenState.getString("referrer_name"), screenState.getLong("id"));
               this.screenByActivity.put(activity, screen);
            }
         }
      }
   }

   /**
    * On the first lookup for an activity, creates and caches a record named after its class, with
    * a timestamp taken from the permissions component. When overrideScreen is set it is returned
    * instead, but the cache entry is still created.
    */
   public final UserPropertyRecord getScreenForActivity(Activity activity) {
      Preconditions.checkNotNull(activity);
      UserPropertyRecord stored = (UserPropertyRecord)this.screenByActivity.get(activity);
      UserPropertyRecord screen = stored;
      if (stored == null) {
         String activityName = this.getActivityName(activity.getClass());
         Callbacks permissions = this.owner.permissionsComponent;
         ServiceHelper.requireNotNull(permissions);
         long timestamp = permissions.getTimestamp();
         screen = new UserPropertyRecord((String)null, activityName, timestamp);
         this.screenByActivity.put(activity, screen);
      }

      UserPropertyRecord result;
      if (this.overrideScreen != null) {
         result = this.overrideScreen;
      } else {
         result = screen;
      }

      return result;
   }

   /**
    * previous is read before the fields shift, and falls back to previousScreen when currentScreen
    * is unset. A screen with no value is copied with the activity's short class name as its value,
    * or null when there is no activity.
    */
   public final void setCurrentScreen(Activity activity, UserPropertyRecord screen, boolean force) {
      UserPropertyRecord previous = this.currentScreen;
      if (previous == null) {
         previous = this.previousScreen;
      }

      UserPropertyRecord resolved = screen;
      if (screen.value == null) {
         String activityName;
         if (activity != null) {
            activityName = this.getActivityName(activity.getClass());
         } else {
            activityName = null;
         }

         resolved = new UserPropertyRecord(screen.name, activityName, screen.timestamp, screen.isEncrypted, screen.ttl);
      }

      // previousScreen takes the old currentScreen even when that was null, so a second call with
      // no screen in between can see a null previous.
      this.previousScreen = this.currentScreen;
      this.currentScreen = resolved;
      ServiceHelper manager = this.owner;
      manager.clock.getClass();
      long elapsedTime = SystemClock.elapsedRealtime();
      SessionManager executor = manager.executorComponent;
      ServiceHelper.requireCreated(executor);
      executor.execute(new LazySupplier(this, resolved, previous, elapsedTime, force));
   }

   /**
    * Always reports false to the base class.
    */
   @Override
   public final boolean performInit() {
      return false;
   }
}
