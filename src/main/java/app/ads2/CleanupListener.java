/*
 * On notification, disposes the owning ad view's handler if it has one, and otherwise does
 * nothing.
 */
package app.ads2;

public final class CleanupListener implements Notifier2 {
  public final Event owner;

  public CleanupListener(AdViewWrapper owner) {
    this.owner = owner;
  }

  @Override
  public void onNotify() {
    Event owner = this.owner;
    if (owner.getHandler() != null) {
      owner.getHandler().dispose();
    }
  }
}
