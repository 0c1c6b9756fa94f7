/*
 * Pairs a ConnectionCallbacks listener, which may be reassigned, with a fixed request id.
 */
package app.server.auth;

public final class Request extends RequestBase {

    public ConnectionCallbacks listener;

    public final int requestId;

    public Request(ConnectionCallbacks listener, int requestId) {
      this.listener = listener;
      this.requestId = requestId;
    }

}
