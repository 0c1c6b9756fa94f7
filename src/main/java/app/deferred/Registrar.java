package app.deferred;

/**
 * Takes handlers once it is available; reset drops them.
 */
public interface Registrar {
    void attach(Handlers.Handler handler);

    void reset();
}
