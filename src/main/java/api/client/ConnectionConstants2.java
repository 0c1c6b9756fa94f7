/*
 * Declares an empty final class with no members.
 */
package api.client;

public final class ConnectionConstants2 {}
