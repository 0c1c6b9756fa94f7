/*
 * Runnable that queues a ClearStateTask on the owner's serial executor and starts it at once when
 * nothing is running.
 */
package app.ads2;

import java.util.ArrayDeque;

public final class TaskEnqueuer implements Runnable {
  public final ViewTracker owner;

  public TaskEnqueuer(ViewTracker viewTracker) {
    this.owner = viewTracker;
  }

  @Override
  public final void run() {
    TaskContext context = owner.taskContext;
    SerialExecutor serialExecutor = (SerialExecutor) context.serialExecutor;
    BackgroundTask task =
        new ClearStateTask(context);
    // getClass is called only so that a null executor throws NullPointerException before the task
    // is linked to it.
    serialExecutor.getClass();
    task.serialExecutor = serialExecutor;
    ArrayDeque arrayDeque = serialExecutor.queue;
    arrayDeque.add(task);
    // Only an idle executor starts the head of the queue here; otherwise the new task stays queued
    // behind the current one, which keeps tasks serial.
    if (serialExecutor.current == null) {
      BackgroundTask nextTask = (BackgroundTask) arrayDeque.poll();
      serialExecutor.current = nextTask;
      if (nextTask != null) {
        nextTask.executeOnExecutor(serialExecutor.executor);
      }
    }
  }
}
