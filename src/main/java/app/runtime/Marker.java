/*
 * Empty final class with no fields or methods, so instances carry no state.
 */
package app.runtime;

public final class Marker {
}
