/*
 * A Callable that looks up a method through the owner by class and method name, lets the subclass
 * invoke it and reports the elapsed time. call runs invokeAndReport and always returns null. The
 * report goes to the owner's reporter with eventType and eventId.
 */
package app.ads2;

import com.google.android.gms.internal.ads.bE;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class ReflectionTask<T> implements Callable<T> {

  public final ConfigHolder owner;
  public final String methodName;
  public final String className;
  /**
   * This field is set on each run before invokeMethod is called, so subclasses read the method
   * that was just found here.
   */
  public Method method;
  public final bE metrics;
  public final int eventId;
  public final int eventType;

  public ReflectionTask(
      ConfigHolder owner,
      String className,
      String methodName,
      bE metrics,
      int eventId,
      int eventType) {
    this.owner = owner;
    this.methodName = methodName;
    this.className = className;
    this.metrics = metrics;
    this.eventId = eventId;
    this.eventType = eventType;
  }

  public abstract void invokeMethod() throws IllegalAccessException, InvocationTargetException;

  public void invokeAndReport() throws Exception {

    try {
      long cpuDuration = java.lang.System.nanoTime();
      this.method = this.owner.findMethod(this.className, this.methodName);
      // If the lookup finds nothing, the method returns without invoking anything or reporting.
      if (method == null) {
        return;
      }
      invokeMethod();
      // Reporting needs a reporter, and an eventId other than Integer.MIN_VALUE, which turns
      // reporting off.
      if (this.owner.reporter != null && this.eventId != Integer.MIN_VALUE) {
        // The time covers both the lookup and the invocation and is reported in microseconds. For
        // example, 2,500,000 ns elapsed is reported as 2500.
        cpuDuration = java.lang.System.nanoTime() - cpuDuration;
        this.owner.reporter.reportEvent(eventType,
            this.eventId,
            cpuDuration / 1000L,
            null,
            null);
      }
    } catch (IllegalAccessException | InvocationTargetException e) {
    }
  }

  @Override
  public T call() throws Exception {
    invokeAndReport();
    return null;
  }
}
