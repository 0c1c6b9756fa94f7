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
    SerialTask task =
        new ContextTask(context);
    // getClass() throws NullPointerException here if the executor is null, before the task is
    // queued.
    serialExecutor.getClass();
    task.serialExecutor = serialExecutor;
    ArrayDeque arrayDeque = serialExecutor.pendingTasks;
    arrayDeque.add(task);
    // The queue head starts only when nothing is active; otherwise the new task waits its turn in
    // FIFO order.
    if (serialExecutor.activeTask == null) {
      SerialTask nextTask = (SerialTask) arrayDeque.poll();
      serialExecutor.activeTask = nextTask;
      if (nextTask != null) {
        nextTask.executeOnExecutor(serialExecutor.executor);
      }
    }
  }
}
