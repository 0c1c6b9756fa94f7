package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs requests to the overlay display service on a dedicated handler thread and tracks their
 * pending tasks.
 */
public final class OverlayDisplayServiceManager {
  public final String serviceName;
  public final Context context;
  public final OverlayLogger helper;
  public final Intent intent;
  public final WeakReference callback;
  public final ArrayList pendingRequests = new ArrayList<>();
  public final HashSet completions = new HashSet<>();
  public final Object lock = new Object();
  public final OverlayServiceListener listener = new OverlayServiceListener(this);
  public final AtomicInteger connectionCount = new AtomicInteger(0);
  public OverlayConnection connection;
  public IInterface service;
  public boolean bound;

  // A map from service names to handlers. We retain only one handler thread per unique service.
  public static final HashMap handlerThreads = new HashMap();

  public OverlayDisplayServiceManager(
    Context context, OverlayLogger helper,Intent intent) {
    this.context = context;
    this.helper = helper;
    this.serviceName = "OverlayDisplayService";
    this.intent = intent;
    this.callback = new WeakReference<>(null);
  }

  /** Returns a dedicated thread handler for this service, creating it if necessary. */
  public final Handler getHandler() {
    // The static map gives one handler thread per service name across all managers. The lock keeps
    // two callers from starting two threads.
    synchronized (handlerThreads) {
      if (!handlerThreads.containsKey(serviceName)) {
        // 10 is the background thread priority.
        HandlerThread handlerThread = new HandlerThread(serviceName, 10);
        handlerThread.start();
        handlerThreads.put(
            serviceName, new Handler(handlerThread.getLooper()));
      }
      return (Handler) handlerThreads.get(serviceName);
    }
  }

  /** Fails every pending task because the binder has died. */
  public final void failAllPending() {
    // Each recorded task fails with a RemoteException, then the set is cleared so these tasks are
    // not failed twice.
    synchronized (lock) {
      Iterator tasks = completions.iterator();

      while (tasks.hasNext()) {
        TaskCompletionSource source = (TaskCompletionSource) tasks.next();
        source.trySetException(
            new RemoteException(
                String.valueOf(serviceName).concat(" : Binder has died.")));
      }
      completions.clear();
    }
  }

  /**
   * Registers the task's completion source and posts the request to the service's handler thread.
   */
  public final void enqueueConnect(
      Task2 task, TaskCompletionSource source) {
    // The source is recorded before the request is posted, so failAllPending can still reach it.
    // The listener added here runs when the task completes.
    synchronized (lock) {
      completions.add(source);
      source
          .getTask()
          .addOnCompleteListener(
              new CompletionSourceRemover(this, source));
    }
    synchronized (lock) {
      // getAndIncrement returns the old count, so the first call logs nothing and later calls
      // report an existing connection.
      if (connectionCount.getAndIncrement() > 0) {
        OverlayLogger helper = this.helper;

        Object[] args = new Object[0];
        // Level 3 is DEBUG; the message is written only when PlayCore debug logging is enabled.
        if (Log.isLoggable("PlayCore", 3)) {
          OverlayLogger.log(helper.context, "Already connected to the service.", args);
        } else {
          helper.getClass();
        }
      }
    }

    // The bind work runs on the shared handler thread, not on the caller's thread.
    getHandler()
        .post(
            new BindServiceTask(
                this, task.completionSource, task));
  }
}
