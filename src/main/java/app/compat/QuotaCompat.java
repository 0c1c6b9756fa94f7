/*
 * Empty final class with no members to use.
 */
package app.compat;

public final class QuotaCompat {
}
