/*
 * Forwards the seven activity lifecycle callbacks to a delegate held only through a WeakReference,
 * so the Application's registration does not keep the delegate reachable. Each callback reads the
 * reference first. If the delegate has been collected, this wrapper unregisters itself once, using
 * the unregistered flag, and the event is dropped.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class WeakActivityCallbacks implements Application.ActivityLifecycleCallbacks {
  /**
   * Held weakly so the delegate can be garbage-collected while this wrapper stays registered,
   * after which get returns null.
   */
  public final WeakReference<Application.ActivityLifecycleCallbacks> delegateRef;
  public final Application application;
  /**
   * Becomes true after the first unregister call, so later events that still arrive with a cleared
   * reference do not unregister again.
   */
  public boolean unregistered = false;

  @Override
  public final void onActivityCreated( Activity activity,  Bundle savedInstanceState) {
    // An Exception from the delegate or from unregistering is caught and ignored, so it never
    // reaches the framework's lifecycle dispatch.
    try {
      Application.ActivityLifecycleCallbacks delegate = (Application.ActivityLifecycleCallbacks)this.delegateRef.get();
      // Null means the delegate was collected; the event is discarded rather than kept for later.
      if (delegate != null) {
        delegate.onActivityCreated(activity, savedInstanceState);
      } else if (!this.unregistered) {
        this.application.unregisterActivityLifecycleCallbacks(this);
        this.unregistered = true;
      }
    } catch (Exception e) {
    }

  }

  @Override
  public final void onActivityDestroyed( Activity activity) {
    try {
      Application.ActivityLifecycleCallbacks delegate = (Application.ActivityLifecycleCallbacks)this.delegateRef.get();
      if (delegate != null) {
        delegate.onActivityDestroyed(activity);
      } else if (!this.unregistered) {
        this.application.unregisterActivityLifecycleCallbacks(this);
        this.unregistered = true;
      }
    } catch (Exception e) {
    }

  }

  @Override
  public final void onActivityPaused( Activity activity) {
    try {
      Application.ActivityLifecycleCallbacks delegate = (Application.ActivityLifecycleCallbacks)this.delegateRef.get();
      if (delegate != null) {
        delegate.onActivityPaused(activity);
      } else if (!this.unregistered) {
        this.application.unregisterActivityLifecycleCallbacks(this);
        this.unregistered = true;
      }
    } catch (Exception e) {
    }

  }

  @Override
  public final void onActivityResumed( Activity activity) {
    try {
      Application.ActivityLifecycleCallbacks delegate = (Application.ActivityLifecycleCallbacks)this.delegateRef.get();
      if (delegate != null) {
        delegate.onActivityResumed(activity);
      } else if (!this.unregistered) {
        this.application.unregisterActivityLifecycleCallbacks(this);
        this.unregistered = true;
      }
    } catch (Exception e) {
    }

  }

  @Override
  public final void onActivitySaveInstanceState( Activity activity,  Bundle outState) {
    // Same forward-or-unregister step as the other callbacks; once unregistered, later events are
    // not received at all.
    try {
      Application.ActivityLifecycleCallbacks delegate = (Application.ActivityLifecycleCallbacks)this.delegateRef.get();
      if (delegate != null) {
        delegate.onActivitySaveInstanceState(activity, outState);
      } else if (!this.unregistered) {
        this.application.unregisterActivityLifecycleCallbacks(this);
        this.unregistered = true;
      }
    } catch (Exception e) {
    }
  }

  @Override
  public final void onActivityStarted( Activity activity) {
    try {
      Application.ActivityLifecycleCallbacks delegate = (Application.ActivityLifecycleCallbacks)this.delegateRef.get();
      if (delegate != null) {
        delegate.onActivityStarted(activity);
      } else if (!this.unregistered) {
        this.application.unregisterActivityLifecycleCallbacks(this);
        this.unregistered = true;
      }
    } catch (Exception e) {
    }

  }

  @Override
  public final void onActivityStopped( Activity activity) {
    try {
      Application.ActivityLifecycleCallbacks delegate = (Application.ActivityLifecycleCallbacks)this.delegateRef.get();
      if (delegate != null) {
        delegate.onActivityStopped(activity);
      } else if (!this.unregistered) {
        this.application.unregisterActivityLifecycleCallbacks(this);
        this.unregistered = true;
      }
    } catch (Exception e) {
    }

  }

  public WeakActivityCallbacks( Application application,  Application.ActivityLifecycleCallbacks delegate) {
    // Only a weak reference is kept, so the caller must hold the delegate strongly or forwarding
    // stops once it is collected.
    this.delegateRef = new WeakReference(delegate);
    this.application = application;
  }
}
