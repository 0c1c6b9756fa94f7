/*
 * Empty final class with no fields or methods.
 */
package app.server.auth;

public final class Placeholder {
}
