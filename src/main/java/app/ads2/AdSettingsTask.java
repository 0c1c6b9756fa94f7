/*
 * Runs a reflective settings call and records its boolean result. invokeMethod calls a static
 * method with the owner's argument, then updates the shared metrics object while holding that
 * object's lock.
 */
package app.ads2;

import com.google.android.gms.internal.ads.TU;
import com.google.android.gms.internal.ads.bE;

import java.lang.reflect.InvocationTargetException;

public final class AdSettingsTask extends ReflectionTask {
  public AdSettingsTask(ConfigHolder reflectionTarget, bE method, int index) {
    super(reflectionTarget, "DZ4YQMGjiiG80De3h2RdExLJLCk1HXfUitSGB3xdLKjSzFe5jaVRnSWLaDfXmTZ6",
        "rN0jw3xosIQx7+vNTXhPHQCK0zRf0DkQKcUFjfuRDKy=", method, index, 76);
  }
  @Override public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
    boolean result = ((Boolean) method.invoke(null, owner.methodArgument)).booleanValue();
    bE metrics = this.metrics;
    // The lock on metrics makes break_ and the update happen together: true is stored as 2 and
    // false as 1.
    synchronized (metrics) {
      metrics.break_();
      TU.C((TU) metrics.native_,
          true == result ? 2 : 1);
    }
  }
}
