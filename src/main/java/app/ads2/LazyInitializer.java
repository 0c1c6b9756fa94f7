/*
 * Starts initialization through the service host on the first call only and keeps the resulting
 * future.
 */
package app.ads2;

public final class LazyInitializer {

  public final ServiceHost mPrefService;
  public ListenableFuture mInitializeFuture;

  public LazyInitializer(final ServiceHost prefService) {
    mPrefService = prefService;
  }

  public final void initializeIfNeeded() {
    if (mInitializeFuture == null) {
      SettableFuture initPending = new SettableFuture();
      // The future is stored before the callbacks are registered, so a reentrant call sees it and
      // does not register the callbacks again.
      mInitializeFuture = initPending;

      mPrefService.getService().addCallbacks(new ResultCallback(initPending, 3),
          new ErrorCallback(initPending, 0));
    }

  }

}
