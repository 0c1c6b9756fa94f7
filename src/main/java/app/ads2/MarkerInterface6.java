/*
 * Declares an empty interface with no methods or constants.
 */
package app.ads2;

public interface MarkerInterface6 {}
