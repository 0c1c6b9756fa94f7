/*
 * Empty final class; it declares nothing.
 */
package app.compat;

public final class TuningCompat {
}
