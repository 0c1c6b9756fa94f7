/*
 * Empty final class without any fields or methods.
 */
package app.compat;

public final class VibratorCompat {
}
