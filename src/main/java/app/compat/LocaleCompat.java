/*
 * Empty final class; nothing is declared inside it.
 */
package app.compat;

public final class LocaleCompat {
}
