/*
 * Empty final class with no members or constants.
 */
package api.client;

public final class ConnectionConstants {}
