package app.compat;

/**
 * Declares no members, so it adds no behaviour anywhere.
 */
public final class EventBusCompat {
}
