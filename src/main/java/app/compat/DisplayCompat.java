/*
 * Empty final class with no fields or methods to call.
 */
package app.compat;

public final class DisplayCompat {
}
