/*
 * Applies one integer status code to the owner's dispatcher on whichever thread runs it.
 */
package app.ads2;

public final class LoadStatusRunnable implements Runnable {
  public final AudioFocusListener owner;
  public final int status;

  @Override public final void run() {
    AudioFocusDispatcher dispatcher = owner.dispatcher;
    // Status 1 sets state 1 and then runs command 1; -1 runs command -1 and then abandons focus;
    // -2 runs command 0 and then sets state 2; -3 only sets state 3; any other code is logged as
    // unhandled.
    switch (status) {
    case 1:
      dispatcher.setFocusState(1);
      dispatcher.executeCommand(1);
      break;
    case -1:
      dispatcher.executeCommand(-1);
      dispatcher.abandonFocus();
      break;
    case -2:
      dispatcher.executeCommand(0);
      dispatcher.setFocusState(2);
      break;
    case -3:
      dispatcher.setFocusState(3);
      break;
    default:
      ErrorLogger.logUnhandled();
    }
  }

  public LoadStatusRunnable(AudioFocusListener owner, int status) {
    this.owner = owner;
    this.status = status;
  }
}
