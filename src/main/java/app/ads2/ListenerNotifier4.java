package app.ads2;

/**
 * Passes two values to the owner's player, if one is set.
 */
public final class ListenerNotifier4 implements Runnable {
  public final AdHolder owner;
  public final int arg1;
  public final int arg2;

  public ListenerNotifier4(AdHolder owner, int arg1, int arg2) {
    this.owner = owner;
    this.arg1 = arg1;
    this.arg2 = arg2;
  }

  @Override
  public void run() {
    // Read once so the check and the call see the same player; a player that is not a
    // VideoPlayerView fails the cast.
    NullSafeParams presenter = owner.playerView;
    if (presenter != null) {
      ((VideoPlayerView) presenter).updateFrameBitmap(arg1, arg2);
    }
  }
}
