/*
 * Detects the app going to the background and coming back by watching memory-trim and activity
 * callbacks, and tells each listener on every change. register attaches the shared instance to the
 * Application once; a trim at the UI-hidden level (20) sets backgroundPending and reports true,
 * and the next activity creation or resume clears it and reports false. resumed records that some
 * foreground signal has been seen, which lets the manager skip probing process importance again.
 */
package api.client;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.concurrent.GuardedBy;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
  public static final ForegroundTracker instance = new ForegroundTracker();
  /**
   * Changed only by compareAndSet, so each transition reaches the listeners once even when
   * callbacks repeat.
   */
  public final AtomicBoolean backgroundPending = new AtomicBoolean();
  public final AtomicBoolean resumed = new AtomicBoolean();

  @GuardedBy("sInstance")
  public final ArrayList<ForegroundListener> listeners = new ArrayList<>();

  @GuardedBy("sInstance")
  public boolean registered = false;

  /**
   * The registered flag, checked under the monitor, makes repeat calls attach nothing twice.
   */
  public static void register(Application application) {
    ForegroundTracker tracker = instance;
    synchronized (tracker) {
        if (!tracker.registered) {
          application.registerActivityLifecycleCallbacks(tracker);
          application.registerComponentCallbacks(tracker);
          tracker.registered = true;
        } 
        return;
    } 
  }
  
  public final void addListener(ForegroundListener foregroundListener) {
    synchronized (instance) {
      this.listeners.add(foregroundListener);
      return;
    } 
  }
  
  /**
   * Listeners run on the thread that delivers the callback while the monitor is held, so a slow
   * listener holds up addListener.
   */
  public final void notifyListeners(boolean bl) {
    synchronized (instance) {
      for (ForegroundListener foregroundListener : this.listeners) {
        foregroundListener.onForegroundChanged(bl);
      }
      return;
    } 
  }
  
  @Override
  public final void onActivityCreated(Activity paramActivity, Bundle paramBundle) {
    // Only a true-to-false change reports false, so an activity created while already in the
    // foreground notifies nobody.
    boolean bool = this.backgroundPending.compareAndSet(true, false);
    this.resumed.set(true);
    if (bool)
      notifyListeners(false); 
  }
  
  @Override
  public final void onActivityDestroyed(Activity paramActivity) {}
  
  @Override
  public final void onActivityPaused(Activity paramActivity) {}
  
  @Override
  public final void onActivityResumed(Activity paramActivity) {
    boolean bool = this.backgroundPending.compareAndSet(true, false);
    this.resumed.set(true);
    if (bool)
      notifyListeners(false); 
  }
  
  @Override
  public final void onActivitySaveInstanceState(Activity paramActivity, Bundle paramBundle) {}
  
  @Override
  public final void onActivityStarted(Activity paramActivity) {}
  
  @Override
  public final void onActivityStopped(Activity paramActivity) {}
  
  @Override
  public final void onConfigurationChanged(Configuration paramConfiguration) {}
  
  @Override
  public final void onLowMemory() {}
  
  @Override
  public final void onTrimMemory(int paramInt) {
    // Levels other than 20 are ignored, and a second trim while already backgrounded reports
    // nothing.
    if (paramInt == 20 && this.backgroundPending.compareAndSet(false, true)) {
      this.resumed.set(true);
      notifyListeners(true);
    } 
  }
  
  public static interface ForegroundListener {
    void onForegroundChanged(boolean param1Boolean);
  }
}
