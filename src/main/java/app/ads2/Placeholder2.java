/*
 * Empty final class with no members.
 */
package app.ads2;

public final class Placeholder2 {}
