/*
 * Defers handing an int result code to a ClientRequest until the Runnable is run.
 */
package api.client;

public final class ResultDispatchTask implements Runnable {
  public final ClientRequest dispatcher;

  public final int code;

  public ResultDispatchTask(ClientRequest dispatcher, int code) {
    this.dispatcher = dispatcher;
    this.code = code;
  }

  @Override
  public void run() {
    dispatcher.dispatchResult(code);
  }
}
