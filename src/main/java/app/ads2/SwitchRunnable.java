/*
 * Runs one of three actions on a target, chosen by kind, after casting the target to the type that
 * action needs.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zze;

public final class SwitchRunnable implements Runnable {

  public final Object target;
  public final int kind;

  public SwitchRunnable(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    // Kind 0 stops a video view, kind 1 calls dispatch on the dispatcher's executor, and any other
    // kind sends an error built with code 6 to a rewarded loader. A target of the wrong type
    // throws ClassCastException.
    switch (this.kind) {
      case 0:
        BaseVideoView baseVideoView = (BaseVideoView) this.target;
        baseVideoView.stop();
        break;
      case 1:
        ListenerDispatcher listenerDispatcher = (ListenerDispatcher) this.target;
        ListenerDispatchTaskExecutor executor = listenerDispatcher.dispatcher.executor;
        executor.dispatch();
        break;
      default:
        RewardedAdLoader rewardLoader = (RewardedAdLoader) this.target;
        zze adError = AdFactory2.create(6, null, null);
        rewardLoader.requestHelper.onError(adError);
        break;
    }
  }
}
