/*
 * Builds a loader and starts two background tasks on the given executor, a config task and a
 * signal task, and keeps both in fields. When options are enabled, the config task runs
 * IndexedCallable with index 3. Otherwise it is a Task that has already completed with
 * SharedConstants.defaultInstance. Failures of either scheduled task go to a TaskFailureListener
 * on the same executor. The constructor only stores its dependencies, so create is what starts the
 * tasks.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SignalLoader {

  public final Context context;

  public final Executor executor;

  public final EventCallback store;

  public final SharedConstants collector;

  public final ProtoConstants builder;

  /**
   * Stays null until create assigns it; a loader built only through the constructor never sets it.
   */
  public Task signalTask;

  public Task configTask;

  public SignalLoader(
      Context context,
      ExecutorService executor,
      EventCallback store,
      SignalOptions options,
      SharedConstants collector,
      ProtoConstants builder) {
    this.context = context;
    this.executor = executor;
    this.store = store;
    this.collector = collector;
    this.builder = builder;
  }

  /** Creates a loader and starts its background tasks on the given executor. */
  public static SignalLoader create(
      Context context, ExecutorService executor, EventCallback store, SignalOptions options) {
    SignalLoader signalEngine =
        new SignalLoader(
            context, executor, store, options, new SharedConstants(), new ProtoConstants());
    // When disabled, nothing is scheduled for config, yet callers still get a finished Task.
    if (options.enabled) {
      signalEngine.configTask =
          Tasks.call(executor, new IndexedCallable(signalEngine, 3))
              .addOnFailureListener(executor, new TaskFailureListener(signalEngine));
    } else {
      signalEngine.configTask = Tasks.forResult(SharedConstants.defaultInstance);
    }
    // The signal task is scheduled whatever options.enabled is. configTask is set first, so both
    // fields are set before create returns.
    signalEngine.signalTask =
        Tasks.call(executor, new SignalCallable(signalEngine))
            .addOnFailureListener(executor, new TaskFailureListener(signalEngine));
    return signalEngine;
  }
}
