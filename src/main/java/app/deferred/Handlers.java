package app.deferred;

/**
 * Handlers attached to a Registrar.
 */
public interface Handlers {

    /** A handler attached to a Registrar. */
    interface Handler {
    }
}
