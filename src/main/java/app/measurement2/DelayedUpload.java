/*
 * Delayed runnable that, when it fires, has its scheduler cancel every pending upload path (alarm,
 * this delayed runnable and the job), then starts an upload through the scheduler's clock source.
 */
package app.measurement2;

public final class DelayedUpload extends DelayedPoster {
    public final UploadScheduler uploadManager;

    public DelayedUpload(UploadScheduler scheduler, ServiceHelper measurementManager) {
        super(measurementManager);
        this.uploadManager = scheduler;
    }

    @Override
    public final void execute() {
        UploadScheduler uploadManager = this.uploadManager;
        uploadManager.unscheduleUpload();
        ServiceHelper manager = uploadManager.measurement;
        Logger2 logger = manager.networkComponent;
        ServiceHelper.requireCreated(logger);
        logger.verboseLogger.log("Starting upload from DelayedRunnable");
        Checks clockSource = uploadManager.clockSource;
        clockSource.upload();
    }
}
