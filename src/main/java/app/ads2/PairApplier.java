/*
 * Replays one stored size pair to whichever listener the action is applied to.
 */
package app.ads2;

/** Passes the stored pair of values to {@link PlayerEventListener#onSurfaceSize}. */
public final class PairApplier implements ListenerAction {
  public final int first;
  public final int second;

  public PairApplier(int first, int second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final void accept(Object o) {
    // Any argument that is not a PlayerEventListener throws ClassCastException here.
    PlayerEventListener listener = (PlayerEventListener) o;
    int flag = PlayerEvents.flag;
    listener.onSurfaceSize(first, second);
  }
}
