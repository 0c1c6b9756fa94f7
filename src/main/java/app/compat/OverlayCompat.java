/*
 * Empty final class; it has no fields or methods.
 */
package app.compat;

public final class OverlayCompat {
}
