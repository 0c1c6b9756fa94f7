/*
 * Empty final class holding no fields or methods.
 */
package app.compat;

public final class KeyCompat {
}
