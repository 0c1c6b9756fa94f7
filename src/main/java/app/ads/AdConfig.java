package app.ads;

/**
 * Receives the errors of the SCAR ad adapter; app.scar.ScarLoader hands it to every loader.
 */
public interface AdConfig {}
