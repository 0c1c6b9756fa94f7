package app.coroutines;

/**
 * A factory of the main dispatcher, as found through the service iterator (Utils.serviceIterator).
 */
public interface DispatcherFactory {
}
