/*
 * An empty interface that declares no methods or constants.
 */
package app.measurement2;

public interface Sentinel {}
