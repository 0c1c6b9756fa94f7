/*
 * Empty final class declaring no fields or methods.
 */
package app.compat;

public final class QueueCompat {
}
