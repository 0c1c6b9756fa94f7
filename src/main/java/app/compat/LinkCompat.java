/*
 * Empty final class with no declared members at all.
 */
package app.compat;

public final class LinkCompat {
}
