/*
 * Empty final class with nothing declared inside it.
 */
package app.compat;

public final class MotionCompat {
}
