/*
 * Empty final class declaring no members.
 */
package app.compat;

public final class YieldCompat {
}
