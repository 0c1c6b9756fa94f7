package app.ads2;

/**
 * Signals the function has been invoked at an illegal or inappropriate time. In other words, the
 * Java platform is not in an appropriate state for the object.
 */
public final class InvalidStateFailure extends IllegalStateException {}
