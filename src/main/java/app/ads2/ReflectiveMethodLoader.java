/*
 * Records the target class, method name and parameter types for a reflective lookup, and schedules
 * a task for that lookup on the config holder's executor as soon as it is constructed.
 */
package app.ads2;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public final class ReflectiveMethodLoader {
  public final ConfigHolder scheduler;
  public final String className;
  public final String methodName;
  public final Class[] parameterTypes;
  public volatile Method method = null;
  /**
   * Starts at one, so a single countDown releases every waiter.
   */
  public final CountDownLatch latch = new CountDownLatch(1);

  public ReflectiveMethodLoader(
      ConfigHolder executorService, String className, String methodName, Class... parameterTypes) {
    this.scheduler = executorService;
    this.className = className;
    this.methodName = methodName;
    this.parameterTypes = parameterTypes;
	
	// The task may run before the constructor returns, so all fields are assigned before
	// submitting.
	this.scheduler.executor.submit(new TaskDispatcher(this, 0));
  }
}
