/*
 * Posted work that, when run, takes the dispatcher from the session callback's host, creates a
 * fresh token and dispatches event 1017 with a SignalGeneratorProvider built from that token, the
 * request and the listener.
 */
package app.ads2;

import transport.SignalGeneratorProvider;

public final class SessionRunnable implements Runnable {

    public final SafeHandlerPoster session;
    public final AudioConfig request;
    public final AdUnitKey listener;

    public SessionRunnable(SafeHandlerPoster session, AudioConfig request, AdUnitKey listener) {
        this.session = session;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void run() {
        SessionCallback callback = (SessionCallback) session.callback;
        EventDispatcher dispatcher = callback.host.dispatcher;
        EventToken token = dispatcher.newToken();
        dispatcher.dispatch(token, 1017, new SignalGeneratorProvider(token, this.request, this.listener));
    }
}
