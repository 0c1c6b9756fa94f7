package app.measurement2;

/**
 * Logs a warning when tasks have been queued for a long time.
 */
public final class QueueTimeoutTask extends DelayedPoster {

  public final ScreenReporter owner;

  public QueueTimeoutTask(ScreenReporter owner, AnalyticsComponents analyticsComponents) {
    super(analyticsComponents);
    this.owner = owner;
  }

  @Override
  public final void execute() {
    Logger2 logger = this.owner.manager.networkComponent;
    ServiceHelper.requireCreated(logger);
    logger.warnLogger.log("Tasks have been queued for a long time");
  }
}
