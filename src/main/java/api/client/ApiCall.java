package api.client;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Abstraction of a call to an api, with methods that allow the call to be sent to a client.
 */
public abstract class ApiCall {
  /**
   * The status code given by the subclass.
   */
  public final int statusCode;

  /**
   * Fixed per call type by the subclass.
   */
  public ApiCall(int statusCode) {
    this.statusCode = statusCode;
  }

  /**
   * Fails this call with the given status.
   *
   * @param status the status describing the reason for the call's failure.
   */
  public abstract void failWithStatus(Status status);

  /**
   * Mark this call as failed with a non-status local exception.
   */
  public abstract void failWithException(RuntimeException exception);

  /**
   * Performs the call on the given client.
   *
   * @param client the client to execute this call on
   * @throws DeadObjectException when the client's connection has died.
   */
  public abstract void execute(ClientRequest<?> client) throws DeadObjectException;

  /**
   * Notifies listeners of completion.
   *
   * @param pendingResults a holder of PendingResults
   * @param cancelled whether the call was cancelled.
   */
  public abstract void notifyListeners(PendingResults pendingResults, boolean cancelled);

  /**
   * Creates a status, appropriate for reporting a local failure when an exception is thrown by a
   * call via the binder.
   */
  public static Status toStatus(RemoteException exception) {
    // The message is the simple class name and the localized message; with no message it reads
    // "DeadObjectException: null".
    String simpleName = exception.getClass().getSimpleName();
    String localizedMessage = exception.getLocalizedMessage();

    // Every binder failure shares code 19; only the message differs.
    return new Status(19, simpleName + ": " + localizedMessage);
  }
}
