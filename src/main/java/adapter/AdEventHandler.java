package adapter;

/**
 * Receives the errors of the SCAR ad adapter; app.unity.ScarLoader hands it to every loader.
 */
public interface AdEventHandler {}
