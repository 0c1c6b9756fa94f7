/*
 * StatusTask bound to a ConnectionCallbacks with no extras. dispatch reports success to the
 * callbacks' result handler and returns true, so a zero status never makes StatusTask deliver a
 * failure. deliver reports the given result and then notifies connection failure.
 */
package app.server.auth;

public final class ResultTask extends StatusTask
  {

    public final ConnectionCallbacks callbacks;

    public ResultTask(ConnectionCallbacks callbacks, int statusCode)
    {
      super(callbacks, statusCode, null);
      this.callbacks = callbacks;
    }

    @Override
    public final boolean dispatch()
    {
      callbacks.resultHandler.onReportServiceBinding(common.ConnectionResult.SUCCESS);
      return true;
    }

    @Override
    public final void deliver(common.ConnectionResult connectionResult)
    {

      ConnectionCallbacks callbacks = this.callbacks;

      callbacks.getClass();

      callbacks.resultHandler.onReportServiceBinding(connectionResult);

      callbacks.notifyConnectionFailed(connectionResult);

    }
  }
