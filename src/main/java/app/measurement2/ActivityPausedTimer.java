/*
 * Handles an activity pause on the worker thread. It logs the pause time, then builds a
 * SessionUpdateTask from the current wall-clock time and that pause time and posts it to run two
 * seconds later on the host's handler. When the event store component is enabled, it also cancels
 * the connection handler's timeout.
 */
package app.measurement2;

import app.ads2.ComponentHost;

public final class ActivityPausedTimer implements Runnable {
  public final MainHandlerHelper owner;
  public final long pausedTime;

  public ActivityPausedTimer(MainHandlerHelper mainHandlerHelper, long j) {
    this.owner = mainHandlerHelper;
    this.pausedTime = j;
  }

  @Override
  public final void run() {
    long j = this.pausedTime;
    MainHandlerHelper helper = this.owner;
    helper.checkOnWorkerThread();
    helper.initHandler();
    ServiceHelper manager = helper.manager;
    Logger2 logger = manager.networkComponent;
    ServiceHelper.requireCreated(logger);
    logger.verboseLogger.logWithArg(Long.valueOf(j), "Activity paused, time");
    ComponentHost sessionTimer = helper.executorHelper;
    // The host is cast to MainHandlerHelper, so a host of any other type throws ClassCastException
    // here.
    MainHandlerHelper timerOwner = (MainHandlerHelper) sessionTimer.host;
    long currentTimeMillis = System.currentTimeMillis();
    SessionUpdateTask task = new SessionUpdateTask(sessionTimer, currentTimeMillis, j);
    // The task is recorded on the host as its pending task before it is posted.
    sessionTimer.pendingTask = task;
    timerOwner.handler.postDelayed(task, 2000L);
    if (manager.eventStoreComponent.isEnabled()) {
      helper.connectionHandler.timeout.cancel();
    }
  }
}
