package app.ads2;

/**
 * A session on the shared JS engine. delegate is the engine host the session was taken from; a new
 * session hands it the web view's event bridge (see MultiTypeHolder, kind 2).
 */
public class JsSession {
    public final Object delegate;

    public JsSession(Object delegate) {
        this.delegate = delegate;
    }
}
